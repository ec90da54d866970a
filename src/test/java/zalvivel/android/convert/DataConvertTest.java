/*
 * JUnit tests that check DataConvert's results against hand-worked byte values. They cover array
 * copying and slicing, the reverse and ±0x33 field transforms, hex and big-endian integer codecs,
 * charsets, BCD dates, meter-reading strings, date formatting, exact-length stream reads,
 * deserialization and string helpers. Every test builds its input with the bytes helper, and the
 * file tests write their data into the per-test temporary folder first.
 */
package zalvivel.android.convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * DataConvert 各项功能的测试
 */
public class DataConvertTest
{
        /**
         * JUnit creates a fresh directory for each test and deletes it afterwards, so the files
         * written by the stream tests never collide.
         */
        @Rule
        public TemporaryFolder folder = new TemporaryFolder();

        /**
         * Each int is narrowed to a byte, so values 0x80 to 0xFF can be written as-is and are
         * stored as negative bytes, for example 0xFF becomes -1.
         */
        private static byte[] bytes(int... values)
        {
            byte[] ret = new byte[values.length];
            for (int i = 0; i < values.length; i++)
                ret[i] = (byte)values[i];
            return ret;
        }

        @Test
        public void copiesSlicesAndMergesArrays()
        {
            byte[] source = bytes(1, 2, 3, 4, 5);
            byte[] dest = new byte[5];
            // The third argument is a length: only source[0..1] goes to dest[0..1]. The next call
            // then overwrites dest[2..3] with source[3..4], leaving dest[4] as 0.
            DataConvert.ArrayCopy(source, dest, 2);
            DataConvert.ArrayCopy(source, 3, dest, 2, 2);
            assertArrayEquals(bytes(1, 2, 4, 5, 0), dest);
            assertArrayEquals(bytes(2, 3), DataConvert.SubByteArray(source, 1, 2));
            assertArrayEquals(bytes(4, 5), DataConvert.SubByteArray(source, 3));
            assertArrayEquals(bytes(3, 4), DataConvert.SubArray(source, 2, 2));
            assertArrayEquals(bytes(5), DataConvert.SubArray(source, 4));
            // A null part is skipped, not treated as an error.
            assertArrayEquals(bytes(1, 2, 9), DataConvert.Merge(bytes(1, 2), null, bytes(9)));
        }

        @Test
        public void copiesWithReversalAnd0x33H()
        {
            byte[] field = bytes(0x39, 0x45, 0x49, 0x59);
            // Subtracting 0x33 gives 06 12 16 26, and reversing that gives 26 16 12 06. The Add
            // variant on the next line undoes both steps.
            assertArrayEquals(bytes(0x26, 0x16, 0x12, 0x06), DataConvert.SubArrayReverseDec0x33H(field));
            assertArrayEquals(field, DataConvert.SubArrayReverseAdd0x33H(bytes(0x26, 0x16, 0x12, 0x06)));
            // Start 1 and length 2 select 45 49, which become 12 16 and then 16 12 after reversal.
            assertArrayEquals(bytes(0x16, 0x12), DataConvert.SubArrayReverseDec0x33H(field, 1, 2));
            assertArrayEquals(bytes(0x59, 0x49), DataConvert.SubArrayReverse(field, 2));
            assertArrayEquals(bytes(0x16, 0x26), DataConvert.SubArrayDec0x33H(field, 2));
            assertArrayEquals(bytes(0x6C, 0x78), DataConvert.SubArrayAdd0x33H(field, 0, 2));

            byte[] dest = new byte[4];
            // Bytes field[1..3] become 12 16 26, are reversed to 26 16 12, and land at dest[1..3].
            DataConvert.CopyReverseDec0x33H(field, 1, dest, 1, 3);
            assertArrayEquals(bytes(0, 0x26, 0x16, 0x12), dest);
            // The bytes are reversed to 02 01 and raised by 0x33 to 35 34 in dest[0..1], because
            // the int here is a length copied from the start of both arrays.
            DataConvert.CopyReverseAdd0x33H(bytes(1, 2), dest, 2);
            DataConvert.CopyDec0x33H(field, 3, dest, 2, 1);
            // 0xF0 + 0x33 = 0x123, which wraps to 0x23 within a byte, so addition overflow is
            // expected to be silent.
            DataConvert.CopyAdd0x33H(bytes(0xF0), 0, dest, 3, 1);
            assertArrayEquals(bytes(0x35, 0x34, 0x26, 0x23), dest);
            DataConvert.CopyReverse(field, 2, dest, 0, 2);
            assertArrayEquals(bytes(0x59, 0x49, 0x26, 0x23), dest);
        }

        @Test
        public void convertsBytesToAndFromHex()
        {
            assertEquals("0A", DataConvert.Byte2HexString((byte)0x0A));
            assertEquals("01ABFF", DataConvert.ByteArrayToHexString(bytes(0x01, 0xAB, 0xFF)));
            // The int is a starting byte index, so the leading 01 is dropped.
            assertEquals("ABFF", DataConvert.ByteArrayToHexString(bytes(0x01, 0xAB, 0xFF), 1));
            assertArrayEquals(bytes(0x01, 0xAB, 0xFF), DataConvert.HexStringToByteArray("01abFF"));
            // Offsets count hex characters: starting at character 2 leaves "AB7F".
            assertArrayEquals(bytes(0xAB, 0x7F), DataConvert.HexStringToByteArray("01AB7F", 2));
            // The third argument is also a character count, so two characters yield one byte, AB.
            assertArrayEquals(bytes(0xAB), DataConvert.HexStringToByteArray("01AB7F", 2, 2));
        }

        @Test
        public void convertsBigEndianIntegers()
        {
            // -123456 is 0xFFFE1DC0 in two's complement, written most significant byte first.
            assertArrayEquals(bytes(0xFF, 0xFE, 0x1D, 0xC0), DataConvert.IntToHByteArray(-123456));
            assertEquals(-123456, DataConvert.HByteArrayToInt(bytes(0xFF, 0xFE, 0x1D, 0xC0)));
            // Only the trailing bytes 1D C0 count here, so the 0xFF before them does not make the
            // result negative.
            assertEquals(0x1DC0, DataConvert.HByteArrayToInt(bytes(0, 0xFF, 0x1D, 0xC0), 2));
            assertEquals(-2, DataConvert.HByteArrayToInt16(DataConvert.Int16ToHByteArray(-2)));
            // FF FE read unsigned is 65534, whereas the signed Int16 reader above returns -2 for
            // the same pattern.
            assertEquals(65534, DataConvert.HByteArrayToUInt16(bytes(0xFF, 0xFE)));
            // With arguments 1 and 2 only FE contributes, giving 254.
            assertEquals(0xFE, DataConvert.HByteArrayToUInt16(bytes(0xFF, 0xFE), 1, 2));
            assertEquals(-5000000000L, DataConvert.HByteArrayToInt64(DataConvert.Int64ToHByteArray(-5000000000L)));
            assertArrayEquals(bytes(1, 2, 3, 4), DataConvert.UIntToHByteArray(0x01020304));
            // Casting 0x8002 to short makes it negative, yet the bytes must still come out as 80
            // 02.
            assertArrayEquals(bytes(0x80, 0x02), DataConvert.UInt16ToHByteArray((short)0x8002));
        }

        @Test
        public void convertsTextInEncodings() throws Exception
        {
            assertArrayEquals(bytes(0x41, 0x42), DataConvert.StringToASCIIByteArray("AB"));
            assertEquals("B", DataConvert.ASCIIByteArrayToString(bytes(0x41, 0x42), 1));
            // The expected bytes are the GBK encoding, so this assertion holds only if the
            // "Default" conversion uses GBK.
            assertArrayEquals(bytes(0xD6, 0xD0, 0xCE, 0xC4), DataConvert.StringToDefaultByteArray("中文"));
            // The offset is in bytes; each GBK character here takes two bytes, so offset 2 starts
            // at the second character.
            assertEquals("文", DataConvert.DefaultByteArrayToString(bytes(0xD6, 0xD0, 0xCE, 0xC4), 2));
            // UTF-16 little-endian without a byte order mark: U+4E2D becomes 2D 4E, and 'A'
            // becomes 41 00.
            assertArrayEquals(bytes(0x2D, 0x4E, 0x41, 0x00), DataConvert.StringToUnicodeByteArray("中A"));
            assertEquals("中A", DataConvert.UnicodeByteArrayToString(bytes(0x2D, 0x4E, 0x41, 0x00)));
            assertArrayEquals(bytes(0xE4, 0xB8, 0xAD), DataConvert.StringToUTF_8ByteArray("中"));
        }

        @Test
        public void readsBcdDateTime()
        {
            // Only the first six BCD bytes are used, and the trailing 0x99 is ignored. The year
            // byte 0x26 must map to the full year given to getDate, and getDate takes months
            // counted from 1.
            assertEquals(DataConvert.getDate(2026, 12, 16, 8, 5, 9),
                    DataConvert.BCDByteArrayToDateTime(bytes(0x26, 0x12, 0x16, 0x08, 0x05, 0x09, 0x99)));
            // The offset 1 skips a leading 0x68 before the six date-time bytes.
            assertEquals(DataConvert.getDate(2026, 12, 16, 8, 5, 9),
                    DataConvert.BCDByteArrayToDateTime(bytes(0x68, 0x26, 0x12, 0x16, 0x08, 0x05, 0x09), 1));
            // With only three bytes, the time of day defaults to midnight.
            assertEquals(DataConvert.getDate(2026, 12, 16),
                    DataConvert.BCDByteArrayToDateTime(bytes(0x26, 0x12, 0x16)));
        }

        @Test
        public void formatsMeterReading()
        {
            // The assertions read the digits 00123450 as four integer digits, giving 0012.3450.
            // Leading zeros and trailing fractional zeros are then stripped.
            assertEquals("12.345", DataConvert.Change645String(bytes(0x00, 0x12, 0x34, 0x50), 4));
            // Reading 0000.05 keeps a single zero before the point.
            assertEquals("0.05", DataConvert.Change645String(bytes(0x00, 0x00, 0x05), 4));
            assertEquals("1200", DataConvert.Change645String("001200"));
            assertEquals("0", DataConvert.Change645String("0000"));
            // When every digit is zero, the point and fraction are removed along with the zeros.
            assertEquals("0", DataConvert.Change645String("0000.00"));
        }

        @Test
        public void buildsFormatsAndParsesDates() throws Exception
        {
            Date dt = DataConvert.getDate(2026, 12, 16, 8, 5, 9);
            assertEquals(2026, DataConvert.DateGetYear(dt));
            assertEquals("2026-12-16 08:05", DataConvert.DateToString("yyyy-MM-dd HH:mm", DataConvert.getDate(2026, 12, 16, 8, 5)));
            assertEquals("261216080509", DataConvert.DateToString_yyMMddHHmmss(dt));
            assertEquals("080509", DataConvert.getDataStringByHHmmss(dt));
            assertEquals("261216", DataConvert.getDataStringByyyMMdd(dt));
            assertEquals("261216080509", DataConvert.getDataStringByyyMMddHHmmss(dt));
            // The WW field inserts a two-digit day-of-week number, 03 here, between the date and
            // time parts.
            assertEquals("26121603", DataConvert.getDataStringByyyMMddWW(dt));
            assertEquals("26121603080509", DataConvert.getDataStringByyyMMddWWHHmmss(dt));
            // Parsing the twelve-digit form must give back exactly the same Date, which shows the
            // round trip loses nothing at seconds precision.
            assertEquals(dt, DataConvert.StringToDate_yyMMddHHmmss("261216080509"));
            assertEquals(DataConvert.getDate(2026, 12, 16), DataConvert.StringToDate("yyyyMMdd", "20261216"));
        }

        @Test
        public void readsExactCountFromStreamAndFile() throws Exception
        {
            assertArrayEquals(bytes(1, 2), DataConvert.GetBytesFromStream(new ByteArrayInputStream(bytes(1, 2, 3)), 2));
            assertArrayEquals(bytes(1, 2, 3), DataConvert.GetBytesFromStream(
                    new SequenceInputStream(new ByteArrayInputStream(bytes(1)), new ByteArrayInputStream(bytes(2, 3))), 3));
            File file = folder.newFile();
            Files.write(file.toPath(), bytes(1, 2, 3, 4, 5));
            try (RandomAccessFile raf = new RandomAccessFile(file, "r"))
            {
                // This read starts at the file's current position, which is 0 for a freshly opened
                // file.
                assertArrayEquals(bytes(1, 2, 3), DataConvert.GetBytesFromStream(raf, 3));
                // The long overload reads from the given offset (1) for four bytes, regardless of
                // where the previous read left the pointer.
                assertArrayEquals(bytes(2, 3, 4, 5), DataConvert.GetBytesFromStream(raf, 1L, 4L));
            }
        }

        @Test
        public void failsWhenFewerBytesThanAsked() throws Exception
        {
            try
            {
                // A stream that ends early must throw, not return a short array.
                DataConvert.GetBytesFromStream(new ByteArrayInputStream(bytes(1, 2)), 3);
                fail("stream");
            }
            catch (Exception e)
            {
                assertEquals("读取指定长度数据出现异常", e.getMessage());
            }
            File file = folder.newFile();
            Files.write(file.toPath(), bytes(1, 2, 3));
            try (RandomAccessFile raf = new RandomAccessFile(file, "r"))
            {
                // Offset 2 plus length 2 runs past the 3-byte file. This is rejected with its own
                // message, separate from the stream case.
                DataConvert.GetBytesFromStream(raf, 2L, 2L);
                fail("file");
            }
            catch (Exception e)
            {
                assertEquals("读取数据超出长度限制", e.getMessage());
            }
        }

        @Test
        public void comparesByteArrays()
        {
            assertTrue(DataConvert.ByteArraysEqual(bytes(1, 2, 3), bytes(1, 2, 3)));
            // Two nulls count as equal, while null versus an array is unequal, as the next lines
            // check.
            assertTrue(DataConvert.ByteArraysEqual(null, null));
            assertFalse(DataConvert.ByteArraysEqual(bytes(1, 2, 3), bytes(1, 2, 4)));
            assertFalse(DataConvert.ByteArraysEqual(null, bytes(1)));
            assertFalse(DataConvert.ByteArraysEqual(bytes(1, 2), bytes(1, 2, 3)));
        }

        @Test
        public void readsSerializedObject() throws Exception
        {
            ArrayList<String> list = new ArrayList<String>(Arrays.asList("645", "07"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ObjectOutputStream oo = new ObjectOutputStream(out))
            {
                oo.writeObject(list);
            }
            assertEquals(list, DataConvert.ByteArrayToStructure(out.toByteArray()));
            // Bytes that are not a serialized object must give null, not an exception.
            assertNull(DataConvert.ByteArrayToStructure(bytes(1, 2, 3, 4)));
        }

        @Test
        public void padsAndTrimsStrings()
        {
            assertEquals("00012", DataConvert.padLeft("12", 5, '0'));
            assertEquals("12  ", DataConvert.padRight("12", 4, ' '));
            // Padding never truncates: a target width shorter than the string leaves it unchanged.
            assertEquals("123", DataConvert.padRight("123", 2, ' '));
            // The prefix is removed repeatedly, not just once.
            assertEquals("1", DataConvert.trimStart("abab1", "ab"));
            assertEquals("1", DataConvert.trimEnd("1abab", "ab"));
            assertEquals("1", DataConvert.trim("ab1ab", "ab"));
            // Only leading and trailing whitespace goes; the inner space stays.
            assertEquals("a b", DataConvert.TrimRubbishData(" a b\t"));
        }

        @Test
        public void editsStrings()
        {
            // Decimal points and minus signs are removed too, not just letters.
            assertEquals("123", DataConvert.RemoveNonNumeric("a1-2.b3"));
            assertEquals("12.34", DataConvert.StringInsert("1234", 2, "."));
            // The arguments are a start index and a length, not an end index.
            assertEquals("cde", DataConvert.SubString("abcdef", 2, 3));
            assertEquals("ef", DataConvert.SubString("abcdef", 4));
            // Bytes are joined as signed values, so 0xFF appears as -1.
            assertEquals("1,2,-1", DataConvert.join(bytes(1, 2, 0xFF), ','));
        }
}
