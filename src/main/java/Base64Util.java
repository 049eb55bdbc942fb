/*
 * Converts bytes to and from Base64 text with the standard alphabet (A–Z, a–z, 0–9, '+', '/') and
 * '=' padding. encode splits the input into 3-byte groups and emits four 6-bit characters per
 * group. decode reverses that mapping and uses the count of trailing '=' characters to size its
 * output. decodeString, encodeToString and encodeFile wrap these two; encode, decode and
 * decodeString report failure by returning null instead of throwing.
 */
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Base64Util
{

    /**
     * Uses the platform default charset; because getBytes returns a new array, decode's in-place
     * rewriting touches nothing the caller holds.
     */
    public static final byte[] decodeString(String name)
    {
        try
        {
            return decode(name.getBytes());
        }
        catch (Exception e)
        {
            return null;
        }

    }


    private Base64Util()
    {

    }

    public static final byte[] encode(byte[] message, boolean padding)
    {
        try
        {

            // Two zero bytes past the end let the last group read buffer[i+1] and buffer[i+2] when
            // the input length is not a multiple of three; the padding loop later overwrites the
            // characters those zeros produce.
            byte[] buffer = new byte[message.length + 2];
            System.arraycopy(message, 0, buffer, 0, message.length);

            // (n + 2) / 3 * 4 rounds up to whole groups: 1, 2 or 3 input bytes give 4 characters,
            // 4 give 8, and an empty input gives an empty result.
            byte[] digest = new byte[buffer.length / 3 * 4];
            int i = 0;
            int x = 0;
            for (; i < message.length; i += 3, x += 4)
            {
                // Each & mask drops the sign bits added when a negative byte is widened to int, so
                // every slot holds 0 to 63. Example: 'M' (77, binary 01001101) gives 19 here and
                // 16 on the next line.
                digest[x] = (byte) ((buffer[i] >>> 2) & 0x3F);
                digest[x + 1] = (byte) (((buffer[i] << 4) & 0x3F) | ((buffer[i + 1] >>> 4) & 0xF));
                digest[x + 2] = (byte) (((buffer[i + 1] << 2) & 0x3F) | ((buffer[i + 2] >>> 6) & 0x3));
                digest[x + 3] = (byte) (buffer[i + 2] & 0x3F);


            }

            // Maps each 6-bit value to its character: 0–25 to 'A'–'Z', 26–51 to 'a'–'z', 52–61 to
            // '0'–'9', 62 to '+' and 63 to '/'; so 19 becomes 'T' and 16 becomes 'Q'.
            for (int j = 0; j < digest.length; j++)
            {
                if (digest[j] < 26)
                    digest[j] += 65;
                else if (digest[j] < 52)
                    digest[j] = (byte) (digest[j] + 97 - 26);
                else if (digest[j] < 62)
                    digest[j] = (byte) (digest[j] + 48 - 52);
                else if (digest[j] < 63)
                    digest[j] = 43;
                else
                    digest[j] = 47;
            }
            // Characters past position n*4/3 come only from the zero filler and become '='. For n
            // = 1 the bound is 1, so positions 2 and 3 change and 'M' encodes as "TQ=="; for n = 2
            // only position 3 changes; for n = 3 none do.
            for (int l = digest.length - 1; l > message.length * 4 / 3; l--)
            {
                digest[l] = (byte) 61;
            }

            return digest;
        }
        catch (Exception e)
        {
            return null;
        }

    }

    public final static void encodeFile(String args[])
    {

        try
        {


            FileInputStream in = new FileInputStream(args[0]);
            // Reads the whole file in one call sized by available(); args[0] is the input path and
            // args[1] the output path, whose file is overwritten.
            byte[] message = new byte[in.available()];
            in.read(message);
            in.close();

            byte[] digest = encode(message, true);

            FileOutputStream out = new FileOutputStream(args[1]);
            out.write(digest);
            out.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public final static String encodeToString(byte[] bytes)
    {
        // The encoded bytes become a String through the platform default charset.
        return new String(encode(bytes, true));
    }

    /**
     * Rewrites the caller's array in place, replacing each character with its 6-bit value, so the
     * array no longer holds the text afterwards.
     */
    public final static byte[] decode(byte[] digest)
    {

        try
        {
            int padLength = digest.length;
            // Counts trailing '=' characters: for "TQ==" padLength ends at 2. An empty array, or
            // one made only of '=', drives the index below zero, and the caught exception makes
            // the method return null.
            for (int ptr = padLength - 1; digest[ptr] == (byte) 61; padLength--, ptr--)
                ;
            // Four characters carry three bytes, so length minus length/4 is the full-group size,
            // and each '=' removes one byte: "TQ==" gives 2 - 1 = 1 byte, "TWFu" gives 4 - 1 = 3.
            byte[] message = new byte[padLength - digest.length / 4];
            for (int i = 0; i < digest.length; i++)
            {
                // Inverse of encode's table: '=' becomes 0, '/' 63, '+' 62, digits 52–61,
                // lowercase 26–51 and uppercase 0–25; any other byte, such as a line break, is
                // left as it is.
                if (digest[i] == 61)
                    digest[i] = (byte) 0;
                else if (digest[i] == 47)
                    digest[i] = (byte) 0x3F;
                else if (digest[i] == 43)
                    digest[i] = (byte) 0x3E;
                else if (digest[i] >= (byte) 48 && digest[i] <= (byte) 57)
                    digest[i] = (byte) (digest[i] + 4);
                else if (digest[i] >= (byte) 97 && digest[i] <= (byte) 122)
                    digest[i] = (byte) (digest[i] - 71);
                else if (digest[i] >= (byte) 65 && digest[i] <= (byte) 90)
                    digest[i] = (byte) (digest[i] - 65);
            }
            int i = 0;
            int j = 0;
            // Fills whole 3-byte groups while at least three output bytes remain; i advances four
            // characters for every three bytes.
            for (; j < message.length - 2; i += 4, j += 3)
            {
                message[j] = (byte) (((digest[i] << 2) & 0xFC) | ((digest[i + 1] >>> 4) & 0x3));
                message[j + 1] = (byte) (((digest[i + 1] << 4) & 0xF0) | ((digest[i + 2] >>> 2) & 0xF));
                message[j + 2] = (byte) (((digest[i + 2] << 6) & 0xC0) | ((digest[i + 3]) & 0x3F));
            }
            // Writes the one or two bytes of a final partial group. For "TQ==" the loop is skipped
            // and (19 << 2) | (16 >>> 4) gives 77, 'M'; j then becomes 1, so the second branch
            // below does not run.
            if (j < message.length)
            {
                message[j] = (byte) (((digest[i] << 2) & 0xFC) | ((digest[i + 1] >>> 4) & 0x3));
            }
            j++;
            if (j < message.length)
            {
                message[j] = (byte) (((digest[i + 1] << 4) & 0xF0) | ((digest[i + 2] >>> 2) & 0xF));
            }
            return message;
        }
        catch (Exception e)
        {
            return null;
        }
    }


}
