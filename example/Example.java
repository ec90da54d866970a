/*
 * Takes two hex-encoded meter fields and reverses each one while subtracting 0x33 from every byte.
 * It prints the first as a BCD date-time and the second as an energy reading, then converts a hex
 * string to bytes and back.
 */
import zalvivel.android.convert.DataConvert;

/**
 * 示例:解析645数据域(反序并减0x33H)为日期时间与电量,并做HEX往返转换
 */
public class Example
{
        public static void main(String[] args)
        {
            byte[] time = DataConvert.SubArrayReverseDec0x33H(DataConvert.HexStringToByteArray("3C383B494559"));
            byte[] energy = DataConvert.SubArrayReverseDec0x33H(DataConvert.HexStringToByteArray("89674533"));
            System.out.println("date time: " + DataConvert.DateToString("yyyy-MM-dd HH:mm:ss", DataConvert.BCDByteArrayToDateTime(time)));
            // Decoding gives BCD 00 12 34 56; with six integer digits this prints 1234.56,
            // following the pattern the tests show for Change645String.
            System.out.println("energy:    " + DataConvert.Change645String(energy, 6) + " kWh");
            // Lowercase hex input is parsed, and the output is always uppercase, so this prints
            // 01ABFF.
            System.out.println("hex:       " + DataConvert.ByteArrayToHexString(DataConvert.HexStringToByteArray("01abFF")));
        }
}
