import java.net.InetAddress;
import java.text.DecimalFormat;
import java.util.StringTokenizer;

/**
* Generates a unique identifier conforming to the rules for URL encoding.
*/
public class UniqueIdGenerator {
   /**
    * Shared by all generators. Each method applies its own pattern before use, and the
    * synchronized static methods keep calls from interleaving.
    */
   private static DecimalFormat decimalFormat = new DecimalFormat();
   /**
    * Holds 64 URL-safe characters, so every 6-bit value from 0 to 63 has an entry.
    */
   private static final int[] ENCODING_TABLE = new int[] {
         'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
         'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
         'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X',
         'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
         'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
         'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
         'w', 'x', 'y', 'z', '0', '1', '2', '3',
         '4', '5', '6', '7', '8', '9', '.', '_'
   };

/**
 * Address bits for nextBase64Id, built on its first call and reused after that.
 */
private static StringBuffer hostBits;
private static String hostAddress = null;
/**
 * One counter shared by all three generators, and each wraps it at its own bound.
 */
private static long sequence = 0;

private UniqueIdGenerator() { }

/**
* Must prefix with a letter so this is a valid Java identifier.
*
*/
public synchronized static String nextHexId() {
  String id = null;
  
  // The returned variable comprises 3 fields:
  // 1. IP address (8 bytes)
  // 2. Time stamp in milliseconds (11 bytes)
  // 3. Rotating sequence number (5 bytes)
  // which sum to a total length of 24 bytes.
  try {
     if (hostAddress == null)
        hostAddress = InetAddress.getLocalHost().getHostAddress();
     StringTokenizer tok = new StringTokenizer(hostAddress, ".");
     decimalFormat.applyPattern("00");
     
     // Encode the 4 octets of the host IP address
     while (tok.hasMoreTokens()) {
        // Octets are 0 to 255, so each has at most two hex digits. For example, 10 gives "a", then
        // "A", then "0A".
        String octet = Integer.toHexString(Integer.parseInt(tok.nextToken()));
        octet = octet.toUpperCase();
        
        // Pad with zeroes
        while (octet.length() < 2)
           octet = new StringBuffer().append(0).append(octet).toString();
        if (id == null)
           id = octet;
        else
           id = new StringBuffer().append(id).append(octet).toString();
     }

     String pad;
     
     // Pad the hex time stamp to 11 chars.
     String time = Long.toHexString(System.currentTimeMillis()).toUpperCase();
     pad = "0";
     // This only pads. A time value longer than 11 digits is kept whole and lengthens the id.
     while (time.length() < 11)
        time = new StringBuffer().append(pad).append(time).toString();
     id = new StringBuffer().append(id).append(time).toString();

     // Increment sequence, rotating periodically.
     if (sequence >= 60000)
        sequence = 0;
     // The counter is incremented after the wrap check, so values run from 1 to 60000 and are
     // never 0.
     sequence++;
     
     // Since sequence is decimal and a max value of 60000,
     // its hex representation will never exceed 5 chars.
     String seq = Long.toHexString(sequence).toUpperCase();
     // 60000 is EA60 in hex, four digits, so one leading zero is always added at the top of the
     // range.
     pad = "0";
     while (seq.length() < 5)
        seq = new StringBuffer().append(pad).append(seq).toString();
     id = new StringBuffer().append(id).append(seq).toString();
     
  } catch (Exception e) {
     e.printStackTrace();
  }
  // Prefix with a letter so the string will be a valid Java identifier.
  return new StringBuffer().append("V").append(id).toString();
}

private synchronized static String nextDecimalId() {
   String id = null;
   
   try {
      if (hostAddress == null)
         hostAddress = InetAddress.getLocalHost().getHostAddress();
      StringTokenizer tok = new StringTokenizer(hostAddress, ".");
      // The patterns contain no grouping separator, so formatting only adds zero-padding.
      decimalFormat.applyPattern("000");
      while (tok.hasMoreTokens()) {
         if (id == null)
            id = decimalFormat.format(new Integer(tok.nextToken()));
         else
            id = new StringBuffer().append(id).append(
               decimalFormat.format(new Integer(tok.nextToken())))
               .toString();
      }
      
      // Pad the time stamp to 13 digits.
      decimalFormat.applyPattern("0000000000000");
      id = new StringBuffer().append(id).append(
            decimalFormat.format(System.currentTimeMillis())).toString();
      
      // Increment sequence, rotating periodically
      if (sequence >= 99999)
         sequence = 0;
      // Values run from 1 to 99999, which always fits the five-digit pattern.
      sequence++;
      decimalFormat.applyPattern("00000");
      
      // Since sequence is decimal and a max value of 99999,
      // its representation will never exceed 5 chars.
      id = new StringBuffer().append(id).append(
            decimalFormat.format(sequence)).toString();
              
   } catch (Exception e) {
      e.printStackTrace();
   }
   return id;
}

public synchronized static String nextBase64Id() {
   // Bit layout: 44 time bits, 4 octets of 9 bits each, and 16 sequence bits. 44 + 36 + 16 = 96
   // bits, which gives 16 characters.
   StringBuffer buffer = new StringBuffer();
   try {
      StringBuffer bits = new StringBuffer();
      
      // Encode the time value as a sequence of 44 bits,
      // with the LSB on the left.
      String binary = Long.toBinaryString(System.currentTimeMillis());
      // Reversed, so the low-order time bits lead the string.
      StringBuffer reversed = new StringBuffer(binary.length());
      for (int i = binary.length() - 1; i >= 0; i--)
         reversed.append(binary.charAt(i));
      bits.append(reversed.toString());
      
      // Pad the remaining sequence of bits
      int pad = 44 - binary.length();
      while (pad > 0) {
         bits.append("0");
         pad--;
      }
      
      // Encode the 4 octets of the host IP address
      if (hostBits == null) {
         // This local shadows the static hostAddress, and only hostBits is cached here.
         String hostAddress = InetAddress.getLocalHost().getHostAddress();
         hostBits = new StringBuffer();
         StringTokenizer tok = new StringTokenizer(hostAddress, ".");
         while (tok.hasMoreTokens()) {
            binary = Integer.toBinaryString(Integer.parseInt(tok.nextToken()));
            // Pad remaining zeroes
            pad = 8 - binary.length();
            // The loop runs while pad >= 0 and appends pad + 1 zeros, so every octet takes 9 bits.
            // For example, 10 ("1010") gets five zeros.
            while (pad >= 0) {
               hostBits.append("0");
               pad--;
            }
            hostBits.append(binary);
         }
      } 
      bits.append(hostBits);
      
      // Increment sequence, rotating periodically
      if (sequence >= 60000)
         sequence = 0;
      sequence++;
      binary = Long.toBinaryString(sequence);
      // The sequence is at most 60000, which fits in 16 bits.
      pad = 16 - binary.length();
      while (pad > 0) {
         bits.append("0");
         pad--;
      }
      bits.append(binary);
         
      // Iterate 6 bits at a time and encode the resulting value.
      int length = bits.length();
      // The length must be a multiple of 6, otherwise substring throws and the partial buffer is
      // returned.
      for (int i = 0; i < length; i += 6)
         buffer.append((char)ENCODING_TABLE[Integer.parseInt(
            bits.substring(i, i + 6), 2)]);
      
   } catch (Exception e) {
      e.printStackTrace();
   }
  
   return buffer.toString();
}
}
