/*
 * Derives a 64-letter string from an XML document and a caller key. collect walks the element tree
 * in preorder and encodes each element: the reversed name is scaled by the attribute count, the
 * column-summed attribute encodings are appended, and the whole is scaled by a key character
 * picked by the element's position. combine then sums all encodings column by column, and pad
 * reduces the result to 64 columns before mapping each code to a letter. Key state lives in static
 * fields that initKey sets and reset clears, so only one computeHash can be in progress at a time.
 */
import java.math.BigInteger;
import java.util.Iterator;
import java.util.Vector;

public class HashCodec {
    
    public static final int BLOCK_SIZE  = 64;
    /**
     * Set only between initKey and reset; initKey refuses to start while it is non-null, and
     * keyCharAt reads it.
     */
    private static String hashKey       = null;
    private static int keyShift         = -1;

    /**
     * Only ever assigned -1 here, so the bit-shift branches in shiftChar and decodeReversed are
     * skipped and characters pass through unshifted.
     */
    private static int keyLevel         = -1;
    /**
     * Folding reduces every value modulo 65536 before summing its bytes.
     */
    private static final BigInteger MODULUS = BigInteger.valueOf(0x10000L);
    private static final int BYTE_RANGE     = 256;
    
    private static final String DEFAULT_KEY   = "ScKIZbufTWYjzeBXqPNbOLGLnJTPbbKSaDusouScpzQZkZUMpiHpnbKMLBEBpBap";
    private static final int    INT_BITS      = 32;
    
    public HashCodec (){
        
    }
    
    /**
     * Runs at the end of every computeHash that passed key validation, even after a caught
     * failure, so the next call can run initKey.
     */
    private static void reset(){
        hashKey = null;
        keyShift = -1;
        keyLevel = -1;
    }
    
    /**
     * Walks value from its last character to its first, so the output is reversed; null gives an
     * empty string. Each character becomes a code in 0..255 scaled by offset, so an offset of 0
     * turns every character into code 0.
     */
    private static String encodeReversed(String value, int offset){
        
        char valueChar;
        StringBuffer result = new StringBuffer();
        
        if(null != value)
        {
            int keyLevel  = getKeyLevel();
            int keyShift  = getKeyShift();
            
            for(int j = value.length() - 1; j >= 0; j--)
            {
                valueChar = value.charAt(j);
                result.append(shiftChar(valueChar, keyShift, keyLevel, offset));
            }
        }      
        return result.toString();
    } 
    
    private static String toLetters(String value){

        int totalLength = value.length();
        StringBuffer retval = new StringBuffer();
        
        for(int i = 0; i < totalLength; i++)
        {
            retval.append(toLetter(value.charAt(i)));
        }


        return retval.toString();
    }
    
    private static int getKeyShift(){
        return keyShift;
    }
    
    /**
     * index is the element's preorder position and picks the key character that scales the whole
     * encoding. Attribute encodings are merged by combine, which overlaps them column by column
     * instead of concatenating them.
     */
    private static String encodeNode(XmlElementWrapper node, int index) {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append(encodeReversed(node.getNodeName2(), node.getAttributeCount()));
        Vector vector = new Vector();
        for (Iterator iterator = node.attributeIterator(); iterator.hasNext(); vector.add(encodeEntry((AttributeWrapper) iterator.next())));
        String as[] = (String[]) vector.toArray(new String[vector.size()]);
        stringbuffer.append(combine(as));
        return encodeWith(stringbuffer.toString(), keyCharAt(index));
    }
    
    /**
     * With bitlevel not positive, the result is value times offset folded to a byte. For example,
     * 'a' (97) with offset 3 gives 291 = 0x123, which folds to 1 + 35 = 36.
     */
    private static char shiftChar(char value, int shift, int bitlevel, int offset){
        
        // value is the character to shift
        // shift selects the direction: 0 shifts right, anything else shifts left
        // bitlevel is the number of bits to shift; nothing is shifted unless it is positive
        
        BigInteger intValue;
        int zzz = (int) value;
        
        if(bitlevel > 0)
        {
            if(shift == 0)
            {
                zzz = zzz >> bitlevel;
            } else
            {
                zzz = zzz << bitlevel;
            }
        }  
        
        intValue = BigInteger.valueOf((long) zzz).multiply(BigInteger.valueOf((long) offset));
        return (char) foldBig(intValue);
    }    
    
    private static int modulo(BigInteger value){
        return value.remainder(MODULUS).intValue();
    }    
    
    /**
     * Reverses value and folds each character into 0..255. Codes below 256 pass through unchanged,
     * while wider ones are folded: 0x4E2D becomes 0x4E + 0x2D = 123. Null gives an empty string.
     */
    private static String decodeReversed(String value){
        
        char valueChar;
        int result;
        StringBuffer ret = new StringBuffer();

        if(value != null)
        {
            int bitLevel  = getKeyLevel();
            int bitShift  = getKeyShift();
            for(int i = value.length() - 1; i >= 0; i--)
            {
                valueChar = value.charAt(i);

                // valueChar is bit shifted by a fixed amount when the level is positive
                if(bitLevel <= 0)
                {
                    result = valueChar;
                } else if(bitShift == 0)
                {
                    result = valueChar >> bitLevel;
                } else
                {
                    result = valueChar << bitLevel;
                }

                // result must now be folded to 0 <= result < BYTE_RANGE
                result = foldToByte(result);

                ret.append((char) result);
            }
        }
        return ret.toString();
    }     

    /**
     * Sums the four bytes of i's 32-bit two's-complement form and repeats until the sum is below
     * 256. For example, 300 (0x12C) gives 1 + 44 = 45, and 65535 gives 510, which gives 1 + 254 =
     * 255.
     */
    private static int foldToByte(int i){
        
        int sum = 0;
        StringBuffer sb = new StringBuffer();
        String s = Integer.toBinaryString(i);
        
        for(int ihx = s.length(); ihx < INT_BITS; ihx++)
        {
            sb.append('0');
        }
        
        sb.append(s);

        for(int ihx = 0; ihx < INT_BITS; ihx += 8)
        {
            sum += Integer.parseInt(sb.substring(ihx, ihx + 8), 2);
        }

        if(sum < BYTE_RANGE)
        {
            return sum;
        } else
        {
            return foldToByte(sum);
        }
    }    

    /**
     * Always returns exactly i letters. An input no longer than i is left-padded with '?'. A
     * longer input is left-padded to a multiple of i, cut into i-wide blocks and merged
     * column-wise by combine.
     */
    private static String pad(String destination, int i){
        
        StringBuffer pad   = new StringBuffer();
        int   length = destination.length();
        
        if(length > i)
        {
            StringBuffer stripholder = new StringBuffer();
            // When length is already a multiple of i, this adds a whole block of '?'. Length 100
            // with i 64 adds 28 for two blocks; length 128 adds 64 for three.
            int seplength = i - (length % i);
            for(int l = 0; l < seplength; l++)
            {
                stripholder.append('?');
            }
            stripholder.append(destination);
            
            int      striplength   = stripholder.length();
            Vector   stripstack    = new Vector();
            String   strippedblock = null;
            
            for(int y = 0; y < striplength; y += i)
            {
                strippedblock = stripholder.substring(y, y + i);
                stripstack.add(strippedblock);
            }

            destination = combine((String[]) stripstack.toArray(new String[stripstack.size()]));
            pad.append(destination);            
        } else if(length <= i)
        {
            for(int x = length; x < i; x++)
            {
                pad.append('?');
            }
            pad.append(destination);
        }
    
        return toLetters(pad.toString());
    }
    
    /**
     * keyShift is the parity of the key character at index 0 or 1, chosen by the parity of the
     * last key character. For key abc, the last character c (99) is odd, so index 1 is read, and b
     * (98) gives 0.
     */
    private static void initKey(String key){
        
        if(hashKey != null)
        {
            throw new RuntimeException("Hash key is creating.");
        }
        
        hashKey  = key;
        
        int keyCharAtIndex2 = (key.length() - 1);        
        keyCharAtIndex2 = keyCharAt(keyCharAtIndex2) % 2;
        
        int keyCharAtIndex3 = (keyCharAtIndex2 / 8) + (keyCharAtIndex2 % 8);        
        keyCharAtIndex3 = keyCharAt(keyCharAtIndex3) % 2;                
        
        keyShift = keyCharAtIndex3;
    }    
    
    /**
     * Rejects a null or empty key before touching the shared state. Any failure while hashing is
     * logged and returns null instead of propagating, and the key state is cleared either way.
     */
    public static String computeHash(XmlDocument xml, String key) {
        if (key != null && key.length() != 0) {
            initKey(key);
            
            String s1 = null;
            try {
                XmlElementWrapper xelementwrapper = xml.getRootElement();
                Vector vector = new Vector();
                // collect returns the longest single element encoding. When that is under 64, the
                // 64-character DEFAULT_KEY is added, so combine yields exactly 64 columns and pad
                // adds no '?'.
                if (collect(xelementwrapper, vector, -1) < 64) {
                    vector.add(DEFAULT_KEY);
                }
                String as[] = (String[]) vector.toArray(new String[vector.size()]);
                s1 = pad(combine(as), 64);
            } catch (Throwable throwable) {
                Log.logThrowableError(throwable);
            }
            reset();
            return s1;
        } else {
            throw new RuntimeException("Hash Key should not null or empty.");
        }
    }    
    
    private static int foldBig(BigInteger value)
    {
        return foldToByte(modulo(value));
    }     
    
    /**
     * Positions past the end wrap by the key length, so index 70 with a 64-character key reads
     * index 6.
     */
    private static int keyCharAt(int position){
        int length = hashKey.length();
        if(position >= length)
        {
            position %= length;
        }

        return hashKey.charAt(position);
    }    
    
    /**
     * An attribute's name and value are each reversed and folded to bytes on their own, then
     * interleaved.
     */
    private static String encodeEntry(AttributeWrapper value) {
        return interleave(decodeReversed(value.getName2()), decodeReversed(value.getValue2()));
    }    
    
    /**
     * Alternates characters with the longer string first, then appends the rest of the longer one.
     * On equal lengths s2 leads, so name di and value 24 give 2d4i.
     */
    private static String interleave(String s1, String s2) {
        String s3 = null;
        String s4 = null;
        if (s1.length() > s2.length()) {
            s3 = s1;
            s4 = s2;
        } else {
            s3 = s2;
            s4 = s1;
        }
        int i = s3.length();
        int j = s4.length();
        StringBuffer stringbuffer = new StringBuffer();
        int k = 0;
        for (k = 0; k < j; k++) {
            stringbuffer.append(s3.charAt(k));
            stringbuffer.append(s4.charAt(k));
        }

        for (k = j; k < i; k++) {
            stringbuffer.append(s3.charAt(k));
        } 
        return stringbuffer.toString();
    } 
    
    private static int getKeyLevel(){
        return keyLevel;
    }    
    
    /**
     * Adds this element's encoding and then recurses into its children in order, so the vector
     * stays in preorder and vector.size() equals each element's position. The return value is the
     * largest encoding length seen so far, and the starting -1 means none yet.
     */
    private static int collect(XmlElementWrapper xelementwrapper, Vector vector, int i) {
        int j = i;
        String s1 = encodeNode(xelementwrapper, vector.size());
        int k = s1.length();
        if (j < k) {
            i = k;
        }
        vector.add(s1);
        for (Iterator iterator = xelementwrapper.iterateChildElements(); iterator.hasNext(); i = collect((XmlElementWrapper) iterator.next(), vector, i));
        return i;
    }    
    
    /**
     * Maps the code modulo 52 to A-Z for 0..25 and to a-z for 26..51. For example, '?' (63) gives
     * 11, which is L, and 200 gives 44, which is s.
     */
    private static char toLetter(char character)
    {
        char[] letter1     = { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };
        char[] letter2     = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z' };
        int    charPosition = ((int) character % 52);
        
        if(charPosition < 26)
        {
            return letter1[charPosition];
        } else
        {
            return letter2[charPosition - 26];
        }
    }    

    /**
     * Passes shift -1 and level 0, so each character is only multiplied by offset and folded to a
     * byte.
     */
    private static String encodeWith(String value, int offset){
        
        StringBuffer stringbuffer = new StringBuffer();
        
        int totalLength  = value.length();
        for(int i = 0; i < totalLength; i++)
        {
            stringbuffer.append(shiftChar(value.charAt(i), -1, 0, offset));
        }
    
        return stringbuffer.toString();    
    }    
    
    /**
     * Sums character codes by column across all strings, so the result is as long as the longest
     * input; each column sum is taken modulo 65536 and folded to a byte. For example, AB and C
     * give 65 + 67 = 132 and 66. An empty array gives an empty string.
     */
    private static String combine(String aStrings[]) {
        
        StringBuffer retval = new StringBuffer();
        Vector nvector = new Vector();
        int nbctr = 0;
        int nichar = 0;
        for (int i = 0; i < aStrings.length; i++) {
            int nlen = aStrings[i].length();
            for (int j = 0; j < nlen; j++) {
                BigInteger nsvalues = BigInteger.valueOf(aStrings[i].charAt(j));
                Object obj = null;
                if (j < nbctr) {
                    obj = (BigInteger) nvector.get(j);
                } else {
                    obj = BigInteger.valueOf(0L);
                    nvector.add(obj);
                    nbctr++;
                }
                // The remove and insertElementAt pair replaces column j's running total in place.
                obj = ((BigInteger) obj).add(nsvalues);
                nvector.remove(j);
                nvector.insertElementAt(obj, j);
            }
        }
        for (int k = 0; k < nbctr; k++) {
            nichar = foldToByte(modulo((BigInteger) nvector.get(k)));
            retval.append((char) nichar);
        }
        return retval.toString();        
    }    
}
