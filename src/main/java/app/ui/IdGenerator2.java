/*
 * Builds identifiers from the local host's address, the current time in milliseconds and a
 * counter, in hex, decimal or six-bit encoded form. All three generators are static synchronized
 * methods on this class, so calls never interleave while sharing the cached address and the single
 * counter. An exception is printed, and the method returns what it had built up to that point.
 */
package app.ui;

import java.net.InetAddress;
import java.text.DecimalFormat;
import java.util.StringTokenizer;

public class IdGenerator2 {
    private static final int ENCODING_TABLE[] = {   
        65, 66, 67, 68, 69, 70, 71, 72, 73, 
        74, 75, 76, 77, 78, 79, 80, 81, 82, 
        83, 84, 85, 86, 87, 88, 89, 90, 97, 
        98, 99, 100, 101, 102, 103, 104, 105, 
        106, 107, 108, 109, 110, 111, 112, 
        113, 114, 115, 116, 117, 118, 119, 
        120, 121, 122, 48, 49, 50, 51, 52, 
        53, 54, 55, 56, 57, 46, 95 
    };
    
    /**
     * Binary form of the host address, built on the first nextBase64Id call and reused afterwards.
     */
    private static StringBuffer addressBits = null;
    private static DecimalFormat decimalFormat = new DecimalFormat();
    /**
     * Dotted host address text, looked up once by the hex or decimal generator and then reused.
     */
    private static String localHostAddress = null;
    /**
     * Shared by all generators, which wrap it at different limits: 60000 for hex and base64, 99999
     * for decimal. After a decimal call lifts it to 70000, the next hex call restarts it at 1.
     */
    private static long counter = 0;
    
    private IdGenerator2() {}
    
    /**
     * Returns V followed by the address octets as two hex digits each, 11 hex digits of time and 5
     * hex digits of counter. For a four-octet address that makes 25 characters in all.
     */
    public synchronized static String nextHexId()   {
        String id = null;
        
        try {
            if(localHostAddress == null) {
                InetAddress localHost = InetAddress.getLocalHost();
                localHostAddress = localHost.getHostAddress();
            }
            StringTokenizer strTok = new StringTokenizer(localHostAddress, ".");

        	decimalFormat.applyPattern("00");

            while(strTok.hasMoreTokens()) {
                // Each octet becomes upper-case hex padded to two digits: 10 gives 0A and 255
                // gives FF.
                String token = Integer.toHexString(Integer.parseInt(strTok.nextToken())).toUpperCase();
                while(token.length() < 2) {
                	token = (new StringBuffer(String.valueOf(0))).append(token).toString();
                }
                if(id == null) {
                    id = token;
                } else {
                    id = (new StringBuffer(String.valueOf(id))).append(token).toString();
                }
            }
                        
            String timeBits = Long.toHexString(System.currentTimeMillis()).toUpperCase();
            // pad the time to at least 11 hex chars
            while(timeBits.length() < 11) {
            	timeBits = (new StringBuffer("0")).append(timeBits).toString();
            }
            id = (new StringBuffer(String.valueOf(id))).append(timeBits).toString();

            // wrap the counter after 60000
            if(counter >= 60000) {
                counter = 0;
            }

            // Incrementing after the wrap check keeps the counter between 1 and 60000; 60000 is
            // EA60, padded to 0EA60.
            counter++;
            
            String counterBits = Long.toHexString(counter).toUpperCase();
            // pad the counter to 5 hex chars
            while(counterBits.length() < 5) {
            	counterBits = (new StringBuffer("0")).append(counterBits).toString();
            }
            id = (new StringBuffer(String.valueOf(id))).append(counterBits).toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        
        id = (new StringBuffer("V")).append(id).toString();
        return id;
    }
    
    
    
    /**
     * Concatenates the address octets as three decimal digits each (7 gives 007), 13 digits of
     * time and a 5 digit counter from 1 to 99999. Unlike nextHexId it adds no prefix, and it
     * returns null if the address lookup fails.
     */
    private synchronized static String nextDecimalId() {
        String id = null;

        try {

            if(localHostAddress == null) {
				InetAddress localHost = InetAddress.getLocalHost();
				localHostAddress = localHost.getHostAddress();
            }
            StringTokenizer strTok = new StringTokenizer(localHostAddress, ".");
			
            decimalFormat.applyPattern("000");
			
            while(strTok.hasMoreTokens()) {
				if(id == null) {
                    // first time through, just init the String
					id = decimalFormat.format(new Integer(strTok.nextToken()));
				} else {
                    // add the next address part
					id = (new StringBuffer(String.valueOf(id))).append(decimalFormat.format(new Integer(strTok.nextToken()))).toString();
				}
			}
			
            // append time in milliseconds
            decimalFormat.applyPattern("0000000000000");
			id = (new StringBuffer(String.valueOf(id))).append(decimalFormat.format(System.currentTimeMillis())).toString();
			
            // wrap the counter after 99999
            if(counter >= 99999) {
				counter = 0;
            }
			
            // add counter
            counter++;
            decimalFormat.applyPattern("00000");
			id = (new StringBuffer(String.valueOf(id))).append(decimalFormat.format(counter)).toString();
			
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Concatenates bit strings: the time bits, reversed so the least significant comes first and
     * padded with zeros to 44 bits, then the cached address bits, then the counter as 16 bits.
     * Each 6-bit group is then mapped to one character through ENCODING_TABLE.
     */
    public synchronized static String nextBase64Id() {
        StringBuffer attrValue = new StringBuffer();

        try {
            StringBuffer valueBits = new StringBuffer();

            String timeBits = Long.toBinaryString(System.currentTimeMillis());
            // reverse the time bits and pad them to 44 bits
            StringBuffer revTimeBits = new StringBuffer(timeBits.length());
            for(int i=timeBits.length() - 1; i>=0; i--) {
                revTimeBits.append(timeBits.charAt(i));
            }
            valueBits.append(revTimeBits.toString());
            for(int i=44 - timeBits.length(); i > 0; i--) {
                valueBits.append("0");
            }

            if(addressBits == null) {
                InetAddress localHost = InetAddress.getLocalHost();
                String hostAddress = localHost.getHostAddress();
                addressBits = new StringBuffer();
                StringTokenizer strTok = new StringTokenizer(hostAddress, ".");
                while(strTok.hasMoreTokens()) {
                    String host = Integer.toBinaryString(Integer.parseInt(strTok.nextToken()));
                    // The loop pads to 9 - length zeros, so each octet takes 9 bits: 1010 gets 5
                    // zeros. Four octets give 36 bits, and the total of 44 + 36 + 16 = 96 bits
                    // yields 16 characters.
                    for(int i=8 - host.length(); i>=0; i--) {
                        addressBits.append("0");
                    }
                    addressBits.append(host);
                }
            }
            valueBits.append(addressBits);

            // wrap the counter after 60000
            if(counter >= 60000) {
                counter = 0;
            }

            counter++;

            String counterBits = Long.toBinaryString(counter);
            // ensure 16 bits, even when we reach 60000
            for(int i=16 - counterBits.length(); i>0; i--) {
                valueBits.append("0");
            }
            valueBits.append(counterBits);

            // encode bits
            int lSixBits;
            int length = valueBits.length();
            // The bit string length must be a multiple of 6. Otherwise the last substring throws,
            // and the result ends at the last full group.
            for(int i=0; i<length; i+=6) {
                lSixBits = Integer.parseInt(valueBits.substring(i, i + 6), 2);
                attrValue.append((char)ENCODING_TABLE[lSixBits]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attrValue.toString();
    }

}
