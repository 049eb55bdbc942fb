/*
 * Generates identifiers from the current time in milliseconds, the local IPv4 address and a shared
 * counter, either packed as bits into a 64-character alphabet or written as uppercase hexadecimal.
 * Both generators are static synchronized methods on the class lock, so their calls are serialized
 * while they advance the same counter. The host part is computed on the first call of each
 * generator and cached in a static field. Failures are printed, not thrown.
 */
package app.ui;

import java.net.InetAddress;
import java.text.DecimalFormat;
import java.util.StringTokenizer;
import java.util.Vector;

// Builds ids from the current time, the host address and a counter.
class IdGenerator4
{
    /**
     * Shared by both generators; reset to 0 once it reaches 60000 and incremented before use, so
     * ids carry 1 through 60000.
     */
    private static int counter = 0;

    /**
     * Host part of binary ids, filled on the first nextBinaryId call and reused afterwards.
     */
    private static StringBuffer hostBits = null;

    /**
     * Sixty-four characters, so each six-bit value 0 to 63 selects exactly one.
     */
    private static final int[] SIX_BIT_ALPHABET =
    { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N',
            'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.', '_'};

    private static final int alphabetLength = SIX_BIT_ALPHABET.length;

    /**
     * Draws ids from IdGenerator2.nextBase64Id in a loop and prints each one already seen earlier
     * in the run.
     */
    public static void testUniqueness(String[] args)
    { Vector vector = new Vector(10000);
      for (int i = 0; i < 6852998; i++)
      { String nextId = IdGenerator2.nextBase64Id();
        if (vector.contains(nextId))
         System.out.println("duplicate: " +nextId);
        vector.add(nextId);
      }
    }

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private IdGenerator4()
    {}

    /**
     * For an IPv4 host this builds 96 bits (44 time bits, 36 host bits, 16 counter bits) and
     * encodes them six bits per character, giving 16 characters.
     */
    public synchronized static String nextBinaryId()
    {
        StringBuffer idBuffer = new StringBuffer();
        StringBuffer result = new StringBuffer();

        try
        {
            // time bits, reversed and padded to 44 bits
            StringBuffer timeBits = new StringBuffer();
            String bitString = Long
                    .toBinaryString(System.currentTimeMillis());
            StringBuffer s = new StringBuffer(bitString.length());
            // Appends the digits in reverse, so the least significant time bit comes first.
            for (int i = bitString.length() - 1; i >= 0; i--)
            {
                s.append(bitString.charAt(i));
            }
            timeBits.append(s.toString());
            // Zero padding goes on the end after reversal; a value longer than 44 bits gets none.
            int padLen = 44 - bitString.length();
            for (int i = padLen; i > 0; i--)
            { timeBits.append("0");
            }

            // host bits, computed from the host ip
            if (hostBits == null)
            { // only need to compute this once
                String ip = InetAddress.getLocalHost().getHostAddress();
                hostBits = new StringBuffer();
                StringTokenizer octets = new StringTokenizer(ip, ".");
                while (octets.hasMoreTokens())
                {
                    String octet = Integer.toBinaryString(Integer
                            .parseInt(octets.nextToken()));
                    // The loop runs from j down to 0 inclusive, adding j+1 zeros, so every octet
                    // becomes 9 bits; e.g. 192 is 11000000 and becomes 011000000.
                    int j = 8 - octet.length();
                    for (int i = j; i >= 0; i--)
                    {
                        hostBits.append("0");
                    }
                    hostBits.append(octet);
                }
            }

            idBuffer.append(timeBits);
            idBuffer.append(hostBits);

            // counter, 16 bits
            if (counter >= 60000)
            { counter = 0;
            }
            // The counter wraps before incrementing, so it never exceeds 60000, which fits in 16
            // bits.
            counter++;
            String counterBits = Integer.toBinaryString(counter);
            // Left-pads the counter to 16 bits; e.g. 5 is 101 and gets 13 leading zeros.
            for (int i = 16 - counterBits.length(); i > 0; i--)
            { idBuffer.append("0");
            }
            idBuffer.append(counterBits);

            // A 96-bit buffer gives 16 groups; a length not divisible by 6 makes substring throw,
            // leaving only the characters already appended.
            int len = idBuffer.length();

            // every 6 bits become one character of the alphabet
            for (int i = 0; i < len; i += 6)
            {
                // Each group is read as a base-2 number from 0 to 63 and used as an alphabet
                // index; e.g. 000001 gives 'B'.
                int sixBitInt = Integer.parseInt(idBuffer.substring(i, i + 6),
                        2);
                result.append((char) SIX_BIT_ALPHABET[sixBitInt]);
            }
        }

        catch (final Exception ex)
        {
            // Any failure, such as a non-numeric address part, is printed, and the partly built
            // result is returned.
            ex.printStackTrace();
        }

        return result.toString();
    }

    private static DecimalFormat decimalFormat;
    /**
     * Cached host part of hex ids: two uppercase hex digits per address part.
     */
    private static String hostHex = null;
    static {
        decimalFormat = new DecimalFormat();
    }

    public synchronized static String nextHexId()
    { String result = null;
      try
      { // Format of ids is: host, msecs, counter,
        // using hexadecimal representation of values.
        // IP
        if (hostHex == null)
        { // only need to compute this once
          InetAddress inet = InetAddress.getLocalHost();
          String ip = inet.getHostAddress();
          hostHex = new String();
          StringTokenizer octets = new StringTokenizer(ip, ".");
          decimalFormat.applyPattern("00");
          while (octets.hasMoreTokens())
          {
            String token = octets.nextToken();
            // Each part is converted to hex and left-padded to two digits, e.g. 7 becomes 07.
            String octet = Integer.toHexString(Integer.parseInt(token)).toUpperCase();
            while (octet.length() < 2)
             octet = "0" + octet;
            if (hostHex == null)
             hostHex = octet;
            else
             hostHex = hostHex + octet;
          }
        }

        // Time including milliseconds
        StringBuffer idBuffer = new StringBuffer(hostHex);
        // Time is zero-padded to at least 11 hex digits so ids keep a fixed width.
        String timeHex = Long.toHexString(System.currentTimeMillis()).toUpperCase();
        while (timeHex.length() < 11)
         timeHex = "0" + timeHex ;

        idBuffer.append(timeHex);

        // Counter
        if (counter >= 60000)
         counter = 0;
        counter++;
        String counterHex = Long.toHexString(counter).toUpperCase();
        while (counterHex.length() < 5)
         counterHex = "0" + counterHex;
        idBuffer.append(counterHex);
        result = idBuffer.toString();
      }
      catch (Exception ex)
      { ex.printStackTrace();
      }
      // The prefix is added even on failure, when result is still null and the id becomes Vnull.
      result = "V"+result;
      return result;
    }

}
