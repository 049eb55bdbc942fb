/*
 * Produces identifiers from the current time, the dotted-decimal local address and a counter, in
 * two formats that share one sequence counter. nextHexId builds an uppercase hex string prefixed
 * with "V". nextCompactId packs the same three sources into 96 bits encoded with idAlphabet. Both
 * are static synchronized, so they serialize on the class lock. Each caches its host part in its
 * own static field on first use and clears it when generation fails.
 */
import java.net.InetAddress;
import java.text.DecimalFormat;
import java.util.StringTokenizer;
import java.util.Vector;

class TimeBasedIdGenerator
{
    private static StringBuffer binaryHostBuffer;
    private static final int idAlphabet[] = {
        65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 
        75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 
        85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 
        101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 
        111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 
        121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 
        56, 57, 46, 95
    }; // ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789._

    private static final int idAlphabetLength;
    private static DecimalFormat decimalFormat;
    private static int sequenceCounter;

    static 
    {
        decimalFormat = new DecimalFormat();
        sequenceCounter = 0;
    } 
    /**
     * This block comes after the idAlphabet initializer in the source, so the array is already set
     * when its length is read.
     */
    static 
    {
        idAlphabetLength = TimeBasedIdGenerator.idAlphabet.length;
    } 

    /**
     * Generates ids via UniqueIdGenerator.nextBase64Id and prints any id already seen.
     * Vector.contains scans linearly, so each check costs time in proportion to the ids collected
     * so far.
     */
    public static void testUniqueness(String args[])
    {
        Vector vector = new Vector(10000);
        for(int i = 0; i < 6852998; i++)
        {
            String s = UniqueIdGenerator.nextBase64Id();
            if(vector.contains(s))
                System.out.println((new StringBuffer()).append("duplicate: ").append(s).toString());
            vector.add(s);
        }

    }

    private TimeBasedIdGenerator()
    {
    }

    public static synchronized String nextHexId()
    {
        String s = null;
      	try
        {
      		if(hostHexCache == null)
            {
      			String hostAddress = InetAddress.getLocalHost().getHostAddress();
      			hostHexCache = new String();
      			decimalFormat.applyPattern("00");
                for(StringTokenizer stringtokenizer = new StringTokenizer(hostAddress, "."); stringtokenizer.hasMoreTokens();)
                {
                    String octetHex;
                    for(octetHex = Integer.toHexString(Integer.parseInt(stringtokenizer.nextToken())).toUpperCase(); octetHex.length() < 2; octetHex = (new StringBuffer()).append(0).append(octetHex).toString());
                    if(hostHexCache == null)
                    {
                        hostHexCache = octetHex;
                        continue;
                    }
                    hostHexCache = (new StringBuffer()).append(hostHexCache).append(octetHex).toString();
                }

            }
      		s = hostHexCache;
            String s3;
            // Milliseconds are left-padded to 11 hex digits, and the counter below to 5, giving
            // fixed widths after the host part.
            for(s3 = Long.toHexString(System.currentTimeMillis()).toUpperCase(); s3.length() < 11; s3 = (new StringBuffer()).append("0").append(s3).toString());
            s = (new StringBuffer()).append(s).append(s3).toString();
            // The counter wraps from 60000 to 0 before the increment, so issued values run from 1
            // to 60000, and nextCompactId advances the same counter.
            if(sequenceCounter >= 60000)
            	sequenceCounter = 0;
            sequenceCounter++;
            String s4;
            for(s4 = Long.toHexString(sequenceCounter).toUpperCase(); s4.length() < 5; s4 = (new StringBuffer()).append("0").append(s4).toString());
            s = (new StringBuffer()).append(s).append(s4).toString();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            // Clearing the cache forces a fresh address lookup on the next call; the failure
            // reaches the caller as an IllegalStateException.
            hostHexCache = null;
            throw new IllegalStateException(exception);
        }
        return (new StringBuffer()).append("V").append(s).toString();
    }

    // 44 reversed time bits, 36 host bits and 16 counter bits give 96 bits, encoded six bits per character
    public static synchronized String nextCompactId()
    {
        StringBuffer stringbuffer = new StringBuffer();
        try
        {
            StringBuffer stringbuffer1 = new StringBuffer();
            String s = Long.toBinaryString(System.currentTimeMillis());
            StringBuffer stringbuffer2 = new StringBuffer(s.length());
            // The time bits are appended lowest bit first, then filled with zeros on the right up
            // to 44 bits.
            for(int i = s.length() - 1; i >= 0; i--)
            {
                stringbuffer2.append(s.charAt(i));
            }

            stringbuffer1.append(stringbuffer2.toString());
            for(int j = 44 - s.length(); j > 0; j--)
                stringbuffer1.append("0");

              if(binaryHostBuffer == null)
            {
                String hostAddress = InetAddress.getLocalHost().getHostAddress();
                binaryHostBuffer = new StringBuffer();
                for(StringTokenizer stringtokenizer = new StringTokenizer(hostAddress, "."); stringtokenizer.hasMoreTokens();)
                {
                    String octetBits = Integer.toBinaryString(Integer.parseInt(stringtokenizer.nextToken()));
                    // The loop runs from 8 - length down to 0 inclusive, so each octet takes 9
                    // bits: octet 5 (101) gets six zeros, and four octets give 36 bits.
                    for(int i1 = 8 - octetBits.length(); i1 >= 0; i1--)
                        binaryHostBuffer.append("0");

                    binaryHostBuffer.append(octetBits);
                }

                       }
            stringbuffer1.append(binaryHostBuffer);
            if(sequenceCounter >= 60000)
                sequenceCounter = 0;
            sequenceCounter++;
            String s3 = Integer.toBinaryString(sequenceCounter);
            // 60000 fits in 16 bits, so the counter's binary form never exceeds this padded width.
            int padding = 16 - s3.length();
            for(int k1 = padding; k1 > 0; k1--)
                stringbuffer1.append("0");

            stringbuffer1.append(s3);
            int bitCount = stringbuffer1.length();
            // The 96 bits split into 16 six-bit groups, each 0 to 63, that index idAlphabet; for
            // example, bits 000011 pick index 3. A length that is not a multiple of six makes the
            // last substring throw, which ends in an IllegalStateException.
            for(int i3 = 0; i3 < bitCount; i3 += 6)
            {
                int k2 = Integer.parseInt(stringbuffer1.substring(i3, i3 + 6), 2);
                stringbuffer.append((char)idAlphabet[k2]);
            }

        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            binaryHostBuffer = null;
            throw new IllegalStateException(exception);
        }
        return stringbuffer.toString();
    }

    private static String hostHexCache = null;
}
