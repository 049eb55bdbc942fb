/*
 * Static helpers that turn a string length, a single byte value or an int into raw bytes or into
 * one-character strings.
 */
package app.ui;

public class ByteCodec
{
    public static String encodeLength(String text)
    {
        // The length is cut to its low 8 bits, so 300 is stored as 44.
        byte b[] = new byte[] { (byte)text.length() };
        return new String(b);
    }

    /**
     * Least significant byte first: 0x01020304 gives {0x04, 0x03, 0x02, 0x01}.
     */
    public static byte[] toLittleEndianBytes(int val)
    {
        byte buffer[] = new byte[4];
        buffer[0] = (byte)(val >>> 0);
        buffer[1] = (byte)(val >>> 8);
        buffer[2] = (byte)(val >>> 16);
        buffer[3] = (byte)(val >>> 24);
        return buffer;
    }

    public static String encodeByte(int ch)
    {
        byte b[] = new byte[] { (byte)ch };
        return new String(b);
    }

}
