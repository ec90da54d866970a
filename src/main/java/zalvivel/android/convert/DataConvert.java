/*
 * Static helpers that convert between byte arrays, hex and BCD text, big-endian integers, encoded
 * strings and dates. Most operations come as overload families. The short forms fill in a start of
 * 0 and the rest of the array as the length, then delegate to a three-argument worker, so a
 * behaviour change belongs in that worker. Byte copies come in plain, reversed, plus-0x33 and
 * minus-0x33 variants, and each variant either writes into an array the caller supplies or
 * allocates a new one. BCD date decoding chains the hex converter into getDate. All date work uses
 * Calendar and a new SimpleDateFormat per call, both in the default time zone, and the class keeps
 * no state.
 */
package zalvivel.android.convert;

import android.annotation.SuppressLint;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 用于字节数组以及基础数据类型转换的方法集合
 */
@SuppressLint({ "SimpleDateFormat", "UseValueOf" })
public final class DataConvert
{
        /**
         * 数组内容拷贝
         * @param source 源数组
         * @param dest 目标数组
         * @param length 长度
         */
        public static void ArrayCopy( byte[] source, byte[] dest, int length )
        {
            // Copies length bytes starting at index 0 of both arrays. System.arraycopy throws if
            // length is negative or longer than either array.
            System.arraycopy( source, 0, dest, 0, length );
        }

        /**
         * 数组内容拷贝
         * @param source 源数组
         * @param sourceIndex 源数组起始位置
         * @param dest 目标数组
         * @param destIndex 目标数组起始位置
         * @param length 长度
         */
        public static void ArrayCopy( byte[] source, int sourceIndex, byte[] dest, int destIndex, int length )
        {
            // System.arraycopy treats overlapping ranges of the same array as if it copied through
            // a temporary buffer, so a shift within one buffer keeps its contents intact.
            System.arraycopy( source, sourceIndex, dest, destIndex, length );
        }

        /**
         * 字节数组以ascii编码转换为String
         * @param buffer 数据
         * @return 转换结果
         * @throws Exception 转换异常
         */
        public static String ASCIIByteArrayToString(byte[] buffer ) throws Exception 
        {
            // A null buffer throws NullPointerException when buffer.length is read.
            return ASCIIByteArrayToString(buffer, 0, buffer.length);
        }

        /**
         * 字节数组以ascii编码转换为String
         * @param buffer 数据
         * @param startindex 起始位置
         * @return 转换结果
         * @throws Exception 转换异常
         */
        public static String ASCIIByteArrayToString(byte[] buffer, int startindex ) throws Exception 
        {
            // The length is whatever remains after startindex, so startindex equal to
            // buffer.length gives an empty string.
            return ASCIIByteArrayToString(buffer, startindex, buffer.length - startindex);
        }

        /**
         * 字节数组以ascii编码转换为String
         * @param buffer 数据
         * @param startindex 起始位置
         * @param length 长度
         * @return 转换结果
         * @throws Exception 转换异常
         */
        public static String ASCIIByteArrayToString(byte[] buffer, int startindex, int length )  throws Exception 
        {
            // Holds either the caller's array itself or a copy of the requested range.
            byte[] temp = null;

            // When the whole buffer is asked for, it is decoded directly and the copy is skipped.
            // Any other range is copied by SubByteArray, which throws for an out-of-range start or
            // length.
            if( startindex == 0 && length == buffer.length )
                temp = buffer;
            else
                temp = SubByteArray(buffer, startindex, length);

            // The String constructor replaces bytes above 0x7F with the replacement character
            // instead of failing. The declared Exception can only come from the checked
            // UnsupportedEncodingException.
            return new String( temp ,"US-ASCII");
        }

        /**
         * 从字节BCD数组转换为DateTime
         * @param dataTime 6字节的BCD编码日期对象
         * @return 转换结果
         */
        public static Date BCDByteArrayToDateTime(byte[] dataTime)
        {
            // Reads at most 6 bytes, in the order year, month, day, hour, minute, second. A 3-byte
            // array fills only the date fields and leaves the time fields at zero.
            return BCDByteArrayToDateTime(dataTime, 0, 6 < dataTime.length ? 6 : dataTime.length);
        }

        /**
         * 从字节BCD数组转换为DateTime
         * @param dataTime 日期数据
         * @param startIndex 起始位置
         * @return 转换结果
         */
        public static Date BCDByteArrayToDateTime(byte[] dataTime, int startIndex)
        {
            // Caps the count at 6 or at the bytes left after startIndex. For example, a 10-byte
            // array starting at index 6 yields count 4.
            return BCDByteArrayToDateTime(dataTime, startIndex, 6 < (dataTime.length - startIndex) ? 6 : (dataTime.length - startIndex));
        }

        /**
         * 从字节BCD数组转换为DateTime
         * @param dataTime 日期数据
         * @param startIndex 起始位置
         * @param count 参与转换的时间长度(字节数),1个字节对应2位bcd编码
         * @return 转换结果
         */
        public static Date BCDByteArrayToDateTime(byte[] dataTime,int startIndex, int count )
        {
            // Each BCD byte becomes two hex digits, so its nibbles read directly as decimal
            // digits. For example, byte 0x24 becomes "24".
            String temp = ByteArrayToHexString(dataTime,startIndex,count);

            // Slots hold year-in-century, month, day, hour, minute and second. Slots beyond count
            // stay 0 and are passed to getDate unchanged.
            int[] dt = new int[6];

            // Each two-character slice is parsed as base 10, so a byte with a nibble above 9, such
            // as 0x1A giving "1A", throws NumberFormatException. A count above 6 runs past the six
            // slots of dt.
            for(int i =0;i< count;i++)
            {
                //bcd编码
                dt[i] = Integer.parseInt( temp.substring( i*2, i*2+2 ) );

            }
            // Only a two-digit year is stored, so 2000 is added. For example, bytes 24 03 15 10 30
            // 00 become 2024-03-15 10:30:00.
            dt[0] += 2000;
            // Passes the month as 1-12 because getDate itself converts it to Calendar's zero-based
            // month.
            return getDate(dt[0],dt[1],dt[2],dt[3],dt[4],dt[5]);
        }

        /**
         * 将单个字节转换为HEX字符串
         * @param abyte 输入字节
         * @return 返回字符串
         */
        @SuppressLint("DefaultLocale")
        public static String Byte2HexString( byte abyte )
        {
        	// The 0xFF mask maps negative bytes to 0..255. Without it, (byte)0xAB, which is -85,
        	// would print as "ffffffab" instead of "ab".
        	String hex = Integer.toHexString(abyte & 0xFF);
            if (hex.length() == 1)
            {
            	// Pads single digits so the result always has two characters. For example, 0x05
            	// gives "5", which becomes "05".
            	hex = '0' + hex;
            }
            return hex.toUpperCase();
        }

        /**
         * 比较字节数组的值是否相等
         * @param a1 数组a
         * @param a2 数组b
         * @return 返回比较结果
         */
        public static boolean ByteArraysEqual(byte[] a1,byte[] a2) 
        {
            boolean bRet = true;

            // Two null arrays count as equal, while exactly one null counts as unequal. This way
            // lengths are compared only when both arrays exist.
            if( a1 == null && a2 == null )
                bRet = true;
            else if( a1 == null || a2 == null )
                bRet = false;
            else if( a1.length != a2.length )
                bRet = false;
            else
            {
                // Compares element by element and stops at the first mismatch. The length check
                // above guarantees that both indexes exist.
                for (int i = 0; i < a1.length; i++) 
                {
                   if (a1[i] != a2[i]) 
                   {
                       bRet = false;
                       break;
                   }
                }
            }
            return bRet;
        }

        /// <summary>
        /// 字节数组转换为HEX字符串. 
        /// </summary>
        /// <param name="data">输入字节数组</param>
        /// <returns>转换结果字符串</returns>
        public static String ByteArrayToHexString(byte[] data) 
        {
            // A null array throws when data.length is read. An empty array gives "".
            return ByteArrayToHexString(data,0,data.length);
        }

        // Converts from startindex to the end of the array. A startindex equal to data.length
        // gives "".
        public static String ByteArrayToHexString(byte[] data,int startindex) 
        {
            return ByteArrayToHexString(data,startindex,data.length - startindex);
        }

        // Worker for all hex output. Each byte becomes two uppercase hex digits with no separator,
        // so the result is 2*length characters long. For example, {0x0A, 0xFF} gives "0AFF". A
        // range past the end of data throws ArrayIndexOutOfBoundsException.
        @SuppressLint("DefaultLocale")
        public static String ByteArrayToHexString(byte[] data,int startindex,int length) 
        {
        	// Sized up front for two characters per byte, so the builder never has to grow.
        	StringBuilder ret = new StringBuilder(length*2+1);
            for (int i = 0; i < length; i++) 
            {
            	// The 0xFF mask keeps negative bytes from expanding into eight hex digits.
            	String hex = Integer.toHexString(data[i + startindex] & 0xFF);

                if (hex.length() == 1) 
                {
                    hex  = "0" + hex;
                }

                // Uppercasing here makes the output match Byte2HexString. HexStringToByteArray
                // reads the digits back in either case.
                ret.append(hex.toUpperCase());
            }

            return ret.toString();
        }   
        
        /**
         * 字节数组转换为指定类型所对象 
         * @param data 输入字节数组
         * @return 返回引用类型的对象
         */
        public static <T> Object ByteArrayToStructure(byte[] data)
        {
            // Stays null unless readObject succeeds, so null is how a failure reaches the caller.
            Object obj = null;
    		try
    		{
    			ByteArrayInputStream bi = new ByteArrayInputStream(data);
				// Reads the stream header from the array at once, so data that does not start with
				// a Java serialization header fails here.
				ObjectInputStream oi = new ObjectInputStream(bi);
				// Returns whatever object the stream holds, with no cast to T. The type parameter
				// constrains nothing, and callers must cast the result themselves.
				obj = oi.readObject();
				bi.close();
    			oi.close();
    		}
    		catch (Exception e)
    		{
    			 // Every exception is printed and swallowed, including a bad header, an unknown
    			 // class or a truncated stream. Callers must check for null instead of catching an
    			 // exception.
    			 System.out.println("translation"+e.getMessage());
                 e.printStackTrace();
    		}
            return obj;
        }
        
        /**
         * 将buffer的二进制数据转换为10进制数据，并在pos出插入小数点，返回该字符串
         * @param buffer 源数据
         * @param pos 小数点插入位置
         * @return 处理后的字符串
         */
        public static String Change645String(byte[] buffer,int pos)
        {
            // Hex-encodes buffer and inserts the dot pos characters into that text, so pos counts
            // hex digits (two per byte), not bytes. For example, {0x01, 0x23, 0x45} with pos 4
            // gives "0123.45", which becomes "123.45".
            String rspStr = new StringBuffer(ByteArrayToHexString(buffer)).insert(pos, ".").toString();
            return Change645String(rspStr);
        }

        /// <summary>
        /// 对10进制数据字符串进行处理-》去0逻辑
        /// </summary>
        /// <param name="str">源数据字符串</param>
        /// <returns>字符串处理结果</returns>
        public static String Change645String(String str)
        {
            // With a dot present, zeros are stripped from both ends, removing leading integer
            // zeros and trailing fraction zeros. Without a dot, only leading zeros go, so "0100"
            // becomes "100" and keeps its significant trailing zeros.
            if(str.contains("."))
                str = trim(str,"0");
            else
                str = trimStart(str,"0");
            // Restores the integer zero that trimming removed. For example, "0.50" trims to ".5"
            // and becomes "0.5".
            if(str.startsWith("."))
                str = "0" + str;
            // Drops a dot left with no fraction. For example, "12.00" trims to "12." and becomes
            // "12".
            if(str.endsWith("."))
                str = SubString( str,0, str.length() - 1);
            // An all-zero input without a dot trims to "" and becomes "0". For example, "0000"
            // becomes "0". With a dot, "00.00" trims to ".", then becomes "0.", then "0".
            if(str.length() == 0)
                str = "0";

            return str;
        }

        /**
         * 拷贝字节数组，并在过程中依次增加0X33H的值
         * @param source 源数组
         * @param dest 目标数据
         * @param length 长度
         */
        public static void CopyAdd0x33H(byte[] source, byte[] dest, int length)
        {
            // Copies from index 0 of both arrays.
            CopyAdd0x33H(source, 0, dest, 0, length);
        }

        /**
         * 拷贝字节数组，并在过程中依次增加0X33H的值
         * @param source 源数组
         * @param sourceIndex 源数组起始位置
         * @param dest 目标数据
         * @param destIndex 目标数组起始位置
         * @param length 长度
         */
        public static void CopyAdd0x33H(byte[] source, int sourceIndex, byte[] dest, int destIndex, int length)
        {
            // Adds 0x33 to each byte. The byte cast wraps modulo 256, so 0xF0 + 0x33 = 0x123
            // becomes 0x23. Each index is read before it is written, so source and dest may be the
            // same array with the same offsets.
            for(int i=0;i< length ;i++)
            {
                dest[destIndex + i] = (byte)(source[sourceIndex + i] + 0x33);
            }
        }

        /**
         * 拷贝字节数组，并在过程中依次减少0X33H的值
         * @param source 源数组
         * @param dest 目标数据
         * @param length 长度
         */
        public static void CopyDec0x33H(byte[] source, byte[] dest, int length)
        {
            // Copies from index 0 of both arrays.
            CopyDec0x33H(source, 0, dest, 0, length);
        }

        /**
         * 拷贝字节数组，并在过程中依次减少0X33H的值
         * @param source 源数组
         * @param sourceIndex 源数组起始位置
         * @param dest 目标数据
         * @param destIndex 目标数组起始位置
         * @param length 长度
         */
        public static void CopyDec0x33H(byte[] source, int sourceIndex, byte[] dest, int destIndex, int length)
        {
            // Subtracting 0x33 undoes CopyAdd0x33H because the cast wraps. For example, 0x23 -
            // 0x33 = -16 becomes 0xF0 again.
            for( int i =0; i< length; i++)
            {
                dest[destIndex + i] = (byte)(source[sourceIndex + i] - 0x33);
            }
        }

        /**
         * 拷贝字节数组，并在过程中反序
         * @param source 源数组
         * @param dest 目标数据
         * @param length 长度
         */
        public static void CopyReverse(byte[] source, byte[] dest, int length)
        {
            // Copies from index 0 of both arrays.
            CopyReverse( source,0,dest,0,length);
        }

        /**
         * 拷贝字节数组，并在过程中反序
         * @param source 源数组
         * @param sourceIndex 源数组起始位置
         * @param dest 目标数据
         * @param destIndex 目标数组起始位置
         * @param length 长度
         */
        public static void CopyReverse(byte[] source,int sourceIndex, byte[] dest, int destIndex, int length)
        {
            // Output position i takes source position length-1-i, so {1, 2, 3} becomes {3, 2, 1}.
            // If source and dest were the same region, early writes would overwrite bytes not yet
            // read, so the two ranges must not overlap.
            for(int i=0;i< length ;i++)
            {
                dest[destIndex + i] = source[sourceIndex +length - i - 1];
            }
        }

        /**
         * 拷贝字节数组，并在过程中反序并依次增加0X33H的值
         * @param source 源数组
         * @param dest 目标数组
         * @param length 长度
         */
        public static void CopyReverseAdd0x33H( byte[] source,byte[] dest,int length)
        {
            // Copies from index 0 of both arrays.
            CopyReverseAdd0x33H( source,0,dest,0,length);
        }

        /**
         * 拷贝字节数组并反序，并在过程中依次增加0X33H的值
         * @param source 源数组
         * @param sourceIndex 源数组起始位置
         * @param dest 目标数据
         * @param destIndex 目标数组起始位置
         * @param length 长度
         */
        public static void CopyReverseAdd0x33H(byte[] source, int sourceIndex, byte[] dest, int destIndex, int length)
        {
            for(int i=0;i< length ;i++)
            {
                // Reverses and adds in one pass. For example, {0x01, 0x02} becomes {0x35, 0x34}.
                // As with CopyReverse, the source and destination ranges must not overlap.
                dest[destIndex + i] = (byte)(source[sourceIndex +length - i - 1] + 0x33);
            }
        }

        /**
         * 拷贝字节数组，并在过程中反序并依次减少0X33H的值
         * @param source 源数组
         * @param dest 目标数组
         * @param length 长度
         */
        public static void CopyReverseDec0x33H(byte[] source,byte[] dest, int length)
        {
            // Copies from index 0 of both arrays.
            CopyReverseDec0x33H( source, 0,dest, 0, length);
        }

        /**
         * 拷贝字节数组，并在过程中反序并依次减少0X33H的值
         * @param source 源数组
         * @param sourceIndex 源数组起始位置
         * @param dest 目标数组
         * @param destIndex 目标数组起始位置
         * @param length 长度
         */
        public static void CopyReverseDec0x33H(byte[] source,  int sourceIndex, byte[] dest, int destIndex, int length)
        {
            // With the same length, this inverts CopyReverseAdd0x33H: the order flips back and
            // 0x33 is subtracted, wrapping modulo 256.
            for( int i =0; i< length; i++)
            {
                dest[destIndex + i] = (byte)(source[sourceIndex + length - i - 1] - 0x33);
            }
        }

        /**
         * 提取出Date中的年份
         * @param date 日期
         * @return 提取出的年份
         */
        public static int DateGetYear(Date date)
        {
        	// Calendar.getInstance uses the default time zone, so the year can differ from the
        	// year in another zone near the turn of the year.
        	Calendar cal= Calendar.getInstance();
        	cal.setTime(date);
            return cal.get(Calendar.YEAR);
        }

        /**
         * 用指定的日期格式将日期转换为字符串
         * @param format 日期格式
         * @param date 需要转换的日期
         * @return 转换结果
         */
        public static String DateToString(String format, Date date) 
        {
            // Creates a new SimpleDateFormat on every call, so threads never share a formatter. An
            // invalid pattern throws IllegalArgumentException, and output uses the default time
            // zone.
            return new SimpleDateFormat(format).format(date);
        }

        /**
         * 用默认的日期格式将日期转换为字符串
         * @param date 需要转换的日期
         * @return 转换结果
         */
        public static String DateToString_yyMMddHHmmss(Date date)
        {
            // Produces 12 digits. For example, 2024-03-15 10:30:00 gives "240315103000", which
            // StringToDate_yyMMddHHmmss parses back.
            return new SimpleDateFormat("yyMMddHHmmss").format(date);
        }

        /**
         * 字节数组以默认编码转换为String
         * @param buffer 数据
         * @return 转换结果
         * @throws UnsupportedEncodingException 编码不受支持
         */
        @SuppressLint("SimpleDateFormat")
        public static String DefaultByteArrayToString(byte[] buffer) throws UnsupportedEncodingException 
        {
            // Decodes the whole buffer as GBK.
            return DefaultByteArrayToString(buffer, 0, buffer.length);
        }

        /**
         * 字节数组以默认编码转换为String
         * @param buffer 数据
         * @param startindex 起始位置
         * @return 转换结果
         * @throws UnsupportedEncodingException 编码不受支持
         */
        public static String DefaultByteArrayToString(byte[] buffer, int startindex) throws UnsupportedEncodingException 
        {
            // Decodes from startindex to the end of the buffer.
            return DefaultByteArrayToString(buffer, startindex, buffer.length - startindex);
        }

        /**
         * 字节数组以默认编码转换为String
         * @param buffer 数据
         * @param startindex 起始位置
         * @param length 长度
         * @return 转换结果
         * @throws UnsupportedEncodingException 编码不受支持
         */
        public static String DefaultByteArrayToString(byte[] buffer, int startindex, int length) throws UnsupportedEncodingException 
        {
            // Always copies the range, even when it covers the whole buffer, unlike the ASCII
            // variant.
            byte[] temp = SubByteArray(buffer, startindex, length);
            // Uses GBK explicitly rather than the platform charset. Malformed sequences become
            // replacement characters.
            return new String( temp ,"GBK");
        }

        /**
         * 从指定流中读取指定长度数据
         * @param stream 源数据流
         * @param count 读取长度
         * @return 结果
         * @throws Exception 读取带来异常
         */
        public static byte[] GetBytesFromStream( InputStream stream,int count ) throws Exception
        {
            // Allocates the full target up front, so a negative count throws
            // NegativeArraySizeException.
            byte[] temp = new byte[count];

            int realcount = 0;
            int readcount;
            // InputStream.read may return fewer bytes than requested, so the loop keeps reading
            // into the gap. It stops once count bytes have arrived, or when read returns -1 at end
            // of stream.
            while( realcount < count && ( readcount = stream.read(temp,realcount,count - realcount) ) > 0 )
                realcount += readcount;

            // A short stream throws, and the bytes it already consumed are lost to the caller. A
            // count of 0 skips the loop and returns an empty array.
            if( realcount == count )
                return temp;
            else
                throw new Exception( "读取指定长度数据出现异常" );
        }

        /**
         * 从指定的文件流中读取指定长度的数据
         * @param raf 数据流
         * @param count 读取长度
         * @return 结果
         * @throws Exception 读取带来异常
         */
        public static byte[] GetBytesFromStream(RandomAccessFile raf, int count) throws Exception
        {
            // Reads from the file's current pointer, which advances by the number of bytes read.
            byte[] temp = new byte[count];

            // Makes a single read call with no loop. Any result other than count throws, including
            // fewer bytes or -1 at end of file.
            int realcount = raf.read(temp, 0, temp.length);

            if (realcount == count)
                return temp;
            else
                throw new Exception( "读取指定长度数据失败" );
        }

        /**
         * 从指定流中读取指定起点和长度信息
         * @param stream 流
         * @param startindex 起点
         * @param length 长度
         * @return 读取结果
         * @throws Exception 异常
         */
        public static byte[] GetBytesFromStream(RandomAccessFile stream, long startindex, long length) throws Exception
        {
            // Moves the file pointer to startindex. After a successful call, the pointer sits just
            // past the returned bytes.
            stream.seek(startindex);
            // Counts the bytes from startindex to end of file.
            long maxlen = stream.length() - stream.getFilePointer();
            // Rejects requests longer than the remaining file before allocating or reading
            // anything.
            if (length > maxlen)
                throw new Exception("读取数据超出长度限制");

            // Narrowed to int for the array size, so length must fit in an int.
            byte[] temp = new byte[(int)length];

            // Uses a single read that must return every requested byte, otherwise the method
            // throws.
            int realcount = stream.read(temp, 0, temp.length);
            if (realcount == temp.length)
                return temp;
            else
                throw new Exception("读取指定长度数据失败");
        }

        /**
         * 将一个日期以指定的格式输出为字符串
         * @param dt 需要输出的日期
         * @return 生成的字符串
         */
        public static String getDataStringByHHmmss(Date dt)
        {
            // Formats the time only. For example, 10:30:00 gives "103000".
            return DataConvert.DateToString("HHmmss", dt);
        }

        /**
         * 将一个日期以指定的格式输出为字符串
         * @param dt 需要输出的日期
         * @return 生成的字符串
         */
        public static String getDataStringByyyMMdd(Date dt)
        {
           // Formats the date only. For example, 2024-03-15 gives "240315".
           return DataConvert.DateToString("yyMMdd", dt);
        }

        /**
         * 将一个日期以指定的格式输出为字符串
         * @param dt 需要输出的日期
         * @return 生成的字符串
         */
        public static String getDataStringByyyMMddHHmmss(Date dt)
        {
           // Gives the same 12 digits as DateToString_yyMMddHHmmss.
           return DataConvert.DateToString("yyMMddHHmmss", dt);
        }

        /**
         * 将一个日期以指定的格式输出为字符串
         * @param dt 需要输出的日期
         * @return 生成的字符串
         */
        public static String getDataStringByyyMMddWW(Date dt)
        {
            Calendar calendar = Calendar.getInstance();
        	calendar.setTime(dt);
        	// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so dow runs from 0 for Sunday
        	// to 6 for Saturday.
        	int dow = calendar.get(Calendar.DAY_OF_WEEK)-1;
            // Appends the weekday as a two-digit field, since "0" + dow is always two characters.
            // For example, Friday 2024-03-15 gives "24031505".
            return DataConvert.DateToString("yyMMdd", dt) + "0" + dow;
        }

        /**
         * 将一个日期以指定的格式输出为字符串
         * @param dt 需要输出的日期
         * @return 生成的字符串
         */
        public static String getDataStringByyyMMddWWHHmmss(Date dt)
        {
        	Calendar calendar = Calendar.getInstance();
        	calendar.setTime(dt);
        	int dow = calendar.get(Calendar.DAY_OF_WEEK)-1;
            // Date, weekday, then time. For example, Friday 2024-03-15 10:30:00 gives
            // "24031505103000".
            return DataConvert.DateToString("yyMMdd", dt) + "0" + dow + DataConvert.DateToString("HHmmss", dt);
        }

        /**
         * 获取日期对象
         * @param year 年
         * @param month 月
         * @param day 日
         * @return 生成的日期对象
         */
        public static Date getDate(int year, int month, int day)
        {
            // Sets the time to midnight.
            return getDate(year, month, day, 0, 0, 0);
        }

        /**
         * 获取日期对象
         * @param year 年
         * @param month 月
         * @param day 日
         * @param hourOfDay 时
         * @param minute 分
         * @return 生成的日期对象
         */
        public static Date getDate(int year, int month, int day, int hourOfDay, int minute)
        {
            // Sets the seconds to zero.
            return getDate(year, month, day, hourOfDay, minute, 0);
        }

        /**
         * 获取日期对象
         * @param year 年
         * @param month 月
         * @param day 日
         * @param hourOfDay 时
         * @param minute 分
         * @param second 秒
         * @return 生成的日期对象
         */
        public static Date getDate(int year, int month, int day, int hourOfDay, int minute, int second)
        {
            // Uses the default time zone and calendar system.
            Calendar calendar = Calendar.getInstance();
            // Clearing first zeroes the milliseconds. Otherwise getInstance would carry the
            // current millisecond into the result, and equal inputs could give unequal Dates.
            calendar.clear();
            // Calendar months are zero-based while this method takes 1-12. The default lenient
            // Calendar rolls out-of-range values forward, so month 13 becomes January of the next
            // year.
            calendar.set(year, month-1, day,hourOfDay, minute, second);
            return calendar.getTime(); 
        }

        /**
         * 获取外部存储目录
         * @return 目录
         */
        public static String getExecutingDirectory()
        {
    		// Returns the absolute path of the platform's external storage directory, not the
    		// application's own directory.
    		return Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        // Reads up to 4 bytes from index 0.
        public static int HByteArrayToInt(byte[] buffer)
        {
            return HByteArrayToInt(buffer, 0);
        }

        // Reads up to 4 bytes from startindex.
        public static int HByteArrayToInt(byte[] buffer, int startindex)
        {
            return HByteArrayToInt(buffer, startindex, 4);
        }

        // Worker for big-endian int reading. For example, {0x12, 0x34, 0x56, 0x78} gives
        // 0x12345678.
        public static int HByteArrayToInt(byte[] buffer,int startindex, int length )
        {
            int ret = 0;

            // Clamped only to the bytes available. For example, {0x01, 0x02} read with length 4
            // gives 0x0102, which is 258. It is not clamped to 4, so with a longer length the
            // earlier bytes shift out and only the last four remain.
            int len = Math.min(length, buffer.length - startindex);

            for (int i = 0; i < len; i++)
            {
                ret <<= 8;
                // Masking makes byte 0xFF add 255 instead of -1. Without the mask, sign bits would
                // leak into the higher bytes.
                ret += buffer[i + startindex] & 0xff;
            }

            return ret;
        }

        // Reads up to 2 bytes from index 0 as a signed value.
        public static int HByteArrayToInt16(byte[] buffer)
        {
            return HByteArrayToInt16(buffer, 0);
        }

        public static int HByteArrayToInt16(byte[] buffer, int startindex)
        {
            return HByteArrayToInt16(buffer, startindex, 2);
        }

        // Clamps to 2 bytes, whatever length is passed.
        public static int HByteArrayToInt16(byte[] buffer, int startindex, int length )
        {
            int ret = 0;

            int len = Math.min(2, Math.min(length, buffer.length - startindex));

            for (int i = 0; i < len; i++)
            {
                ret <<= 8;
                ret += buffer[i + startindex] & 0xff;
            }

            // The short cast sign-extends. For example, {0xFF, 0xFE} gives 0xFFFE, which becomes
            // -2, whereas HByteArrayToUInt16 returns 65534 for the same bytes.
            return (short)ret;
        }

        // Reads up to 8 bytes from index 0.
        public static long HByteArrayToInt64(byte[] buffer)
        {
            return HByteArrayToInt64(buffer, 0);
        }

        public static long HByteArrayToInt64(byte[] buffer, int startindex)
        {
            return HByteArrayToInt64(buffer, startindex, 8);
        }

        // Big-endian long reading, clamped to 8 bytes and to the bytes available.
        public static long HByteArrayToInt64(byte[] buffer, int startindex, int length )
        {
            long ret = 0;

            int len = Math.min(8, Math.min(length, buffer.length - startindex));

            for (int i = 0; i < len; i++)
            {
                ret <<= 8;
                // The masked byte is widened to long before it is added, so the top byte can set
                // the sign bit of the result.
                ret += buffer[i + startindex] & 0xff;
            }

            return ret;
        }

        // Reads up to 2 bytes from index 0 as an unsigned value.
        public static int HByteArrayToUInt16(byte[] buffer)
        {
            return HByteArrayToUInt16(buffer, 0);
        }

        public static int HByteArrayToUInt16(byte[] buffer, int startindex)
        {
            return HByteArrayToUInt16(buffer, startindex, 2);
        }

        // Has no short cast, so the result stays within 0..65535.
        public static int HByteArrayToUInt16(byte[] buffer,int startindex, int length )
        {
            int ret = 0;

            int len = Math.min(2, Math.min(length, buffer.length - startindex));

            for (int i = 0; i < len; i++)
            {
                ret <<= 8;
                ret += ( 0xFF & buffer[i + startindex]);
            }

            return ret;
        }
        
        // Parses the whole string.
        public static byte[] HexStringToByteArray(String datatext)
        {
            return HexStringToByteArray(datatext, 0, datatext.length());
        }

        public static byte[] HexStringToByteArray(String datatext, int startIndex)
        {
            return HexStringToByteArray(datatext, startIndex, datatext.length() - startIndex);
        }

        // Turns hex text into bytes, two characters per byte. For example, "0AFF" gives {0x0A,
        // (byte)0xFF}.
        public static byte[] HexStringToByteArray(String datatext, int startIndex, int length )
        {
            // An odd length drops the last digit. For example, "ABC" gives {(byte)0xAB}.
            int len = length / 2;
            byte[] ret = new byte[len];

            // Encodes with the platform charset. Hex digits are one byte each there, so index i*2
            // + startIndex lines up with character positions.
            byte[] tmp = datatext.getBytes();

            for(int i =0;i< len;i++)
            {
                // Byte i comes from characters 2i and 2i+1 after startIndex, high nibble first.
                ret[i] = uniteBytes(tmp[i*2 + startIndex], tmp[i*2 + 1 + startIndex]);
            }

            return ret;
        }

        // Keeps only the low 16 bits, high byte first. For example, 0x12345 gives {0x23, 0x45}.
        public static byte[] Int16ToHByteArray(int x )
        {
            byte[] temp = new byte[2];

            int len = temp.length;

            for (int i = 0; i < len; i++)
            {
                // Shifts by 8 for i=0 and by 0 for i=1, then masks to a single byte.
                temp[i] =  (byte)(x >> ((len - 1 - i) * 8) & 0xFF);
            }

            return temp;
        }

        // Writes all 8 bytes, most significant first. This inverts HByteArrayToInt64.
        public static byte[] Int64ToHByteArray(long x )
        {
            byte[] temp = new byte[8];

            int len = temp.length;

            for (int i = 0; i < len; i++)
            {
                temp[i] = (byte)(x >> ((len - 1 - i) * 8) & 0xFF);
            }

            return temp;
        }

        // Big-endian 4 bytes. For example, 0x12345678 gives {0x12, 0x34, 0x56, 0x78}. This inverts
        // HByteArrayToInt.
        public static byte[] IntToHByteArray(int x )
        {
            byte[] temp = new byte[4];

            int len = temp.length;

            for (int i = 0; i < len; i++)
            {
                temp[i] =  (byte)(x >> ((len - 1 - i) * 8) & 0xFF);
            }

            return temp;
        }

        /**
         * 用指定的连接符连接字节数组的值
         * @param data 字节数组
         * @param join 连接符
         * @return 连接结果
         */
        public static String join(byte[] data, char join)
        {
            StringBuffer sb = new StringBuffer();
            // Appends signed decimal values. For example, {1, -1} joined with ',' gives "1,-1". An
            // empty array gives "".
            for (int i = 0; i < data.length; i++)
            {
                // The last element gets no trailing separator.
                if (i == data.length - 1)
                    sb.append(data[i]);
                else
                    sb.append(data[i]).append(join);
            }
            return new String(sb);
        }
        
        /**
         * 传入很多字节数组，拼接他们为一个字节数组
         * @param data 需要拼接的字节数组，为null的将被跳过
         * @return 拼接结果
         */
        public static byte[] Merge(byte[] ... data)
        {
        	// Concatenates the arrays in argument order. Calling with no arguments, or only nulls,
        	// gives an empty array.
        	ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i++)
            {
                // Null entries are skipped rather than throwing, so optional parts can be passed
                // as null.
                if(data[i] != null)
                    out.write(data[i], 0, data[i].length);
            }
            return out.toByteArray();
        }
        
        /**
         * 从左边的字符串添加填充字符,最终输出长度不小于oriStr
         * @param ori oriStr
         * @param len 长度
         * @param padChar 填充字符
         * @return 结果字符串
         */
        public static String padLeft(String ori,int len,char padChar) 
        {
        	// Pads on the left up to len. For example, ("7", 3, '0') gives "007". A string already
        	// len or longer is returned unchanged, never cut.
        	int strlen = ori.length();
        	String str = "";
        	if(strlen<len)
        	{
        		for (int i = 0; i < len-strlen; i++) 
        		{
        			str = str+padChar;
        		}
        	}
        	str = str+ori;
        	return str;
        }
        
        /**
         * 从右边的字符串添加填充字符,最终输出长度不小于oriStr
         * @param ori oriStr
         * @param len 长度
         * @param padChar 填充字符
         * @return String 结果字符串
         */
        public static String padRight(String ori,int len,char padChar) 
        {
        	// Pads on the right up to len. For example, ("7", 3, ' ') gives "7  ". A longer string
        	// is never truncated.
        	int strlen = ori.length();
        	String str = "";
        	if(strlen<len)
        	{
        		for (int i = 0; i < len-strlen; i++) 
        		{
        			str = str+padChar;
        		}
        	}
        	str = ori+str;
        	return str;
        }

        /// <summary>
        /// 移除非数字型字符串
        /// </summary>
        /// <param name="strData">源字符串</param>
        /// <returns>移除结果</returns>
        public static String RemoveNonNumeric(String strData)
        {
            // The \D pattern removes every non-digit, including '-' and '.'. For example, "-12.5"
            // becomes "125".
            return strData.replaceAll("\\D","");
        }

        public static String StringInsert(String source, int startIndex, String value)
        {
            // startIndex must be between 0 and source.length, otherwise substring throws.
            String newsrc = source.substring(0, startIndex);
            newsrc += value;
            newsrc += source.substring(startIndex);
            return newsrc;
        }

        public static byte[] StringToASCIIByteArray(String str) throws UnsupportedEncodingException 
        {
            // Encodes as US-ASCII. Characters outside ASCII become '?' instead of throwing.
            return str.getBytes("US-ASCII");
        }

        /**
         * 用指定的日期格式将字符串转换为日期
         * @param format 日期格式
         * @param strDate 字符串
         * @return 转换结果
         */
        public static Date StringToDate(String format,String strDate) throws ParseException
        {
            // Uses a new lenient SimpleDateFormat in the default time zone, and throws
            // ParseException when the start of strDate does not match.
            return new SimpleDateFormat(format).parse(strDate);
        }

        /**
         * 用默认的日期格式将字符串转换为日期
         * @param strDate 字符串
         * @return 转换结果
         */
        public static Date StringToDate_yyMMddHHmmss(String strDate) throws ParseException
        {
            // Inverts DateToString_yyMMddHHmmss. The two-digit year is placed within 80 years
            // before and 20 years after the current date, per SimpleDateFormat's rule.
            return new SimpleDateFormat("yyMMddHHmmss").parse(strDate);
        }

        public static byte[] StringToDefaultByteArray(String str) throws UnsupportedEncodingException
        {
            // Pairs with DefaultByteArrayToString, which decodes GBK.
            return str.getBytes("GBK");
        }

        public static byte[] StringToUnicodeByteArray(String str) throws UnsupportedEncodingException
        {
            // Two bytes per character, low byte first, with no byte-order mark. This pairs with
            // UnicodeByteArrayToString.
            return str.getBytes("UTF-16LE");
        }

        public static byte[] StringToUTF_8ByteArray(String str) throws UnsupportedEncodingException
        {
            // Uses UTF-8, so characters outside ASCII take 2 to 4 bytes.
            return str.getBytes("UTF-8");
        }

        /**
         * 取子字节数组
         * @param sourceArray 源数组
         * @param startIndex 起始位置
         * @return 结果
         */
        public static byte[] SubArray(byte[] sourceArray, int startIndex)
        {
            // Returns the bytes from startIndex to the end, always as a new array.
            return SubByteArray(sourceArray, startIndex, sourceArray.length - startIndex);
        }

        /**
         * 取子字节数组
         * @param sourceArray 源数组
         * @param startIndex 起始位置
         * @param length 长度
         * @return 结果
         */
        public static byte[] SubArray(byte[] sourceArray, int startIndex, int length)
        {
            // Delegates to SubByteArray unchanged.
            return SubByteArray(sourceArray, startIndex, length);
        }

        /**
         * 拷贝子字节数组并且进一步处理，在字节数组处理过程中依次增加0X33H的值
         * @param source 源数组
         * @return 结果
         */
        public static byte[] SubArrayAdd0x33H(byte[] source)
        {
            // Processes the whole array into a new one.
            return SubArrayAdd0x33H(source, 0, source.length);
        }

        /**
         * 拷贝子字节数组并且进一步处理，在字节数组处理过程中依次增加0X33H的值
         * @param source 源数组
         * @param sourceIndex 起点
         * @return 结果
         */
        public static byte[] SubArrayAdd0x33H(byte[] source, int sourceIndex)
        {
            return SubArrayAdd0x33H(source, sourceIndex, source.length - sourceIndex);
        }

        /**
         * 拷贝子字节数组并且进一步处理，在字节数组处理过程中依次增加0X33H的值
         * @param source 源数组
         * @param sourceIndex 起点
         * @param length 长度
         * @return 结果
         */
        public static byte[] SubArrayAdd0x33H(byte[] source, int sourceIndex, int length)
        {
            // Allocates a fresh array, so source is never modified.
            byte[] dest = new byte[length];

            for (int i = 0; i < length; i++)
            {
                // Wraps modulo 256. For example, 0xF0 becomes 0x23.
                dest[i] = (byte)(source[sourceIndex + i] + 0x33);
            }

            return dest;
        }

        /**
         * 拷贝子字节数组并且进一步处理，在字节数组处理过程中依次减少0X33H的值
         * @param source 源数组
         * @return 结果
         */
        public static byte[] SubArrayDec0x33H(byte[] source)
        {
            // Processes the whole array into a new one.
            return SubArrayDec0x33H(source, 0, source.length);
        }

        /**
         * 拷贝子字节数组并且进一步处理，在字节数组处理过程中依次减少0X33H的值
         * @param source 源数组
         * @param sourceIndex 起点
         * @return 结果
         */
        public static byte[] SubArrayDec0x33H(byte[] source, int sourceIndex)
        {
            return SubArrayDec0x33H(source, sourceIndex, source.length - sourceIndex);
        }

        /**
         * 拷贝子字节数组并且进一步处理，在字节数组处理过程中依次减少0X33H的值
         * @param source 源数组
         * @param sourceIndex 起点
         * @param length 长度
         * @return 结果
         */
        public static byte[] SubArrayDec0x33H(byte[] source, int sourceIndex, int length)
        {
            byte[] dest = new byte[length];

            for (int i = 0; i < length; i++)
            {
                // Inverts SubArrayAdd0x33H. For example, 0x23 becomes 0xF0.
                dest[i] = (byte)(source[sourceIndex + i] - 0x33);
            }

            return dest;
        }

        /**
         * 拷贝子字节数组，并在过程中反序
         * @param source 源数组
         * @return 结果
         */
        public static byte[] SubArrayReverse(byte[] source)
        {
            // Reverses the whole array into a new one.
            return SubArrayReverse(source, 0, source.length);
        }

        /**
         * 拷贝子字节数组，并在过程中反序
         * @param source 源数组
         * @param sourceIndex 起点
         * @return 结果
         */
        public static byte[] SubArrayReverse(byte[] source, int sourceIndex)
        {
            return SubArrayReverse(source, sourceIndex, source.length - sourceIndex);
        }

        /**
         * 拷贝子字节数组，并在过程中反序
         * @param source 源数组
         * @param sourceIndex 起点
         * @param length 长度
         * @return 结果
         */
        public static byte[] SubArrayReverse(byte[] source, int sourceIndex, int length)
        {
            // Writes into a new array, so reversal never overwrites unread source bytes.
            byte[] dest = new byte[length];

            for (int i = 0; i < length; i++)
            {
                // For example, {1, 2, 3} becomes {3, 2, 1}.
                dest[i] = source[sourceIndex + length - i - 1];
            }

            return dest;
        }

        /**
         * 拷贝子字节数组，并在过程中反序,同时依次增加0X33H
         * @param source 源数组
         * @return 结果
         */
        public static byte[] SubArrayReverseAdd0x33H(byte[] source)
        {
            // Processes the whole array into a new one.
            return SubArrayReverseAdd0x33H(source, 0, source.length);
        }

        /**
         * 拷贝子字节数组，并在过程中反序,同时依次增加0X33H
         * @param source 源数组
         * @param sourceIndex 起点
         * @return 结果
         */
        public static byte[] SubArrayReverseAdd0x33H(byte[] source, int sourceIndex)
        {
            return SubArrayReverseAdd0x33H(source, sourceIndex, source.length - sourceIndex);
        }

        /**
         * 拷贝子字节数组，并在过程中反序,同时依次增加0X33H
         * @param source 源数组
         * @param sourceIndex 起点
         * @param length 长度
         * @return 结果
         */
        public static byte[] SubArrayReverseAdd0x33H(byte[] source, int sourceIndex, int length)
        {
            byte[] dest = new byte[length];

            for (int i = 0; i < length; i++)
            {
                // Reverses and adds in one pass. For example, {0x01, 0x02} becomes {0x35, 0x34}.
                dest[i] = (byte)(source[sourceIndex + length - i - 1] + 0x33);
            }

            return dest;
        }

        /**
         * 拷贝子字节数组，并在过程中反序,同时依次减少0X33H
         * @param source 源数组
         * @return 结果
         */
        public static byte[] SubArrayReverseDec0x33H(byte[] source)
        {
            // Processes the whole array into a new one.
            return SubArrayReverseDec0x33H(source, 0, source.length);
        }

        /**
         * 拷贝子字节数组，并在过程中反序,同时依次减少0X33H
         * @param source 源数组
         * @param sourceIndex 起点
         * @return 结果
         */
        public static byte[] SubArrayReverseDec0x33H(byte[] source, int sourceIndex)
        {
            return SubArrayReverseDec0x33H(source, sourceIndex, source.length - sourceIndex);
        }

        /**
         * 拷贝子字节数组，并在过程中反序,同时依次减少0X33H
         * @param source 源数组
         * @param sourceIndex 起点
         * @param length 长度
         * @return 结果
         */
        public static byte[] SubArrayReverseDec0x33H(byte[] source, int sourceIndex, int length)
        {
            byte[] dest = new byte[length];

            for (int i = 0; i < length; i++)
            {
                // Inverts SubArrayReverseAdd0x33H. For example, {0x35, 0x34} becomes {0x01, 0x02}.
                dest[i] = (byte)(source[sourceIndex + length - i - 1] - 0x33);
            }

            return dest;
        }

        /**
         * 取子字节数组
         * @param sourceArray 源数组
         * @param startIndex 起始位置
         * @return 结果
         */
        public static byte[] SubByteArray(byte[] sourceArray, int startIndex)
        {
            // Copies from startIndex to the end.
            return SubByteArray(sourceArray, startIndex, sourceArray.length - startIndex);
        }

        /**
         * 取子字节数组
         * @param sourceArray 源数组
         * @param startIndex 起始位置
         * @param length 长度
         * @return 结果
         */
        public static byte[] SubByteArray(byte[] sourceArray,int startIndex, int length )
        {
            // Always allocates a copy, even for the full range. A negative length throws
            // NegativeArraySizeException, and an out-of-range start throws from arraycopy.
            byte[] temp = new byte[length];
            System.arraycopy( sourceArray,startIndex,temp,0,length);
            return temp;
        }

        /**
         * 提取子字符串方法
         * @param str 源字符串
         * @param start 起始位置
         * @return 结果
         */
        public static String SubString(String str,int start)
        {
            return str.substring(start);
        }

        /**
         * 提取子字符串方法
         * @param str 源字符串
         * @param start 起始位置
         * @param count 长度
         * @return 结果
         */
        public static String SubString(String str,int start,int count)
        {
            // count is a length, not an end index. For example, ("abcdef", 2, 3) gives "cde".
            return str.substring(start, start + count);
        }

        /**
         * 从字符串的首尾两端移除指定字符串
         * @param strSrc 源字符串，需要处理的字符串
         * @param c 要移除的目标字符串
         * @return 处理结果
         */
        @SuppressLint("UseValueOf")
    	public static String trim(String strSrc, String c)
        {
            // Strips the prefix first, then the suffix. For example, trim("00120", "0") gives
            // "12".
            strSrc = trimStart(strSrc, c);
            strSrc = trimEnd(strSrc, c);
            return strSrc;
        }

        /**
         * 从字符串的末尾移除指定字符串
         * @param strSrc 源字符串，需要处理的字符串
         * @param c 要移除的目标字符串
         * @return 处理结果
         */
        @SuppressLint("UseValueOf")
    	public static String trimEnd(String strSrc, String c)
        {
            // Strips repeated whole occurrences of c. For example, ("1200", "0") gives "12", and
            // ("ababx ab", "ab") loses only the final "ab".
            while (strSrc.endsWith(c))
            	strSrc = strSrc.substring(0, strSrc.length() - c.length());
            return strSrc;
        }

        /**
         * 字符串TRIM值 
         * @param data 源数据
         * @return 去除两端空白的值
         */
        public static String TrimRubbishData( String data )
        {
            // String.trim removes leading and trailing characters at or below U+0020, which covers
            // control characters as well as spaces.
            return data.trim();
        }
        
        /**
         * 从字符串的开始端移除指定字符串
         * @param strSrc 源字符串，需要处理的字符串
         * @param c 要移除的目标字符串
         * @return 处理结果
         */
        public static String trimStart(String strSrc, String c)
        {
            // Strips repeated leading occurrences of c. For example, ("0012", "0") gives "12".
            while (strSrc.startsWith( c ))
            	strSrc = strSrc.substring(c.length(),strSrc.length());
            return  strSrc;
        }

        /**
         * 将整型数字转换为2字节的字节数组(高位在前)
         * @param x 整型数字
         * @return 字节数组
         */
        public static byte[] UInt16ToHByteArray(short x)
        {
            // Writes 2 bytes, high byte first.
            byte[] temp = new byte[2];

            int len = temp.length;

            for (int i = 0; i < len; i++)
            {
                // The short is sign-extended to int, but only the low two bytes are kept. For
                // example, (short)-2 gives {0xFF, 0xFE}.
                temp[i] = (byte)(x >> ((len - 1 - i) * 8) & 0xFF);
            }

            return temp;
        }

        /**
         * 将整型数字转换为4字节的字节数组(高位在前)
         * @param x 整型数字
         * @return 字节数组
         */
        public static byte[] UIntToHByteArray(int x)
        {
            // Gives the same bytes as IntToHByteArray for every int.
            byte[] temp = new byte[4];

            int len = temp.length;

            for (int i = 0; i < len; i++)
            {
                temp[i] = (byte)(x >> ((len - 1 - i) * 8) & 0xFF);
            }

            return temp;
        }

        public static String UnicodeByteArrayToString(byte[] buffer) throws UnsupportedEncodingException
        {
            // Decodes the whole buffer as UTF-16LE.
            return UnicodeByteArrayToString(buffer, 0, buffer.length);
        }

        public static String UnicodeByteArrayToString(byte[] buffer, int startindex) throws UnsupportedEncodingException
        {
            return UnicodeByteArrayToString(buffer, startindex, buffer.length - startindex);
        }

        public static String UnicodeByteArrayToString(byte[] buffer, int startindex, int length ) throws UnsupportedEncodingException
        {
            byte[] temp = SubByteArray(buffer, startindex, length);
            // Decodes two bytes per character, low byte first. An odd trailing byte becomes a
            // replacement character.
            return new String(temp,"UTF-16LE");
        }

        /**
         * 将两个HEX字符合并为一个字节
         * @param src0 高4位字符
         * @param src1 低4位字符
         * @return 合并结果
         */
         static byte uniteBytes(byte src0, byte src1) 
        {
            // Turns an ASCII hex character into its nibble via Byte.decode, which accepts either
            // case. For example, 'A' gives 10. A non-hex character throws NumberFormatException.
            byte _b0 = Byte.decode("0x" + new String(new byte[]{src0})).byteValue();
            // Moves the first nibble into the high half. For example, 0x0F becomes 0xF0, which as
            // a byte is -16.
            _b0 = (byte)(_b0 << 4);
            byte _b1 = Byte.decode("0x" + new String(new byte[]{src1})).byteValue();
            // The nibbles do not overlap, so XOR acts as OR. For example, 'F' and 'E' give 0xFE.
            return (byte)(_b0 ^ _b1);
        }
}
