package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * Computes the MD5 digest of arbitrary binary data.  MD5 is a one-way hash
 * that produces a 128 bit value for an arbitrary block of data.
 */
public class Md5Digest {
    /**
     * The first byte 0x80 starts the MD5 padding and the rest are zeros. The array must hold 64
     * bytes because digest() pads with up to 64 of them.
     */
    private static final byte[] padding = { // Padding for completing the message.
        (byte)0x80, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * Holds a copy of scratch that digest() pads and finishes. Its finished flag marks the cached
     * digest as current.
     */
    private Md5State state; // The finished state used to produce the digest.
    /**
     * Receives all caller data and is never padded, so updates can continue after digest().
     */
    private Md5State scratch = new Md5State(this); // The running state updated by new data.
    /**
     * toWords fills this one array for every block, so one instance must not be updated from two
     * threads at once.
     */
    private int blockWords[]; // Words of the current block being processed.

    /**
     * The class constructor.
     */
    public Md5Digest() {
        // state and blockWords must exist before reset(), which touches both scratch and state.
        state = new Md5State(this);
        blockWords = new int[16];
        reset();
    }

    /*************************
     * Conveniences Methods.
     *************************/
    // The following methods provide various conveniences for
    // updating/computing the digest of simple data types.

    /**
     * Update the digest with the given byte[].
     * @param obj       The byte[] to be added to the digest.
     */
    public void updateAll (byte[] obj) {
        updateRange(obj, 0, obj.length);
    }

    /**
     * Update the digest with the given byte.
     * @param obj   The byte to be added to the digest.
     */
    public void updateByte (byte obj) {
        byte[] array = new byte[1];
        array[0] = obj;
        updatePrefix(array, array.length);
    }
    
    /**
     * Update the digest with the given String using the platform's default
     * charset.
     * @param str   The String to be added to the digest.
     */
    public void updateString (String str) {
        // Uses the platform default charset, so a String with non-ASCII characters can digest
        // differently on different machines.
        updateAll(str.getBytes());
    }

    /**
     * Update the digest with the given String using the specified charset
     * encoding.
     * @param str       The String to add to the digest.
     * @param encoding  A String containing the encoding charset to use
     *                  when converting the String to bytes.
     * @throws java.io.UnsupportedEncodingException if the encoding is not
     *              supported.
     */
     public void updateStringEncoded (String str, String encoding)
            throws java.io.UnsupportedEncodingException {
        updateAll(str.getBytes(encoding));
    }

    /**
     * Update the digest with the given byte[].
     * @param array The array of bytes that is added to the digest.
     * @param index The starting position within the array.
     * @param count The number of bytes to be added.
     */
    public void updateRange (byte[] array, int index, int count) {
        // Caller data always goes into scratch. state is written only while digest() finishes it.
        updateInternal(scratch, array, index, count);
    }

    /**
     * Update the digest with the first count bytes of the given byte[].
     * If count exceeds the array length, only the available bytes are
     * processed.
     * @param array The array of bytes that is added to the digest.
     * @param count The maximum number of bytes to process.
     */
    public void updatePrefix (byte[] array, int count) {
        // updateRange clamps count to the array length, so a count larger than the array processes
        // only the bytes present.
        updateRange(array, 0, count);
    }

    /**
     * Obtain the MD5 digest of a String in the given encoding as a hex String.
     * @param input The string-to-digest.
     * @param encoding   The string encoding-charset type.
     * @throws UnsupportedEncodingException  If the encoding is not supported.
     */
    public static String digestStringEncoded (String input, String encoding)
            throws UnsupportedEncodingException {
        Md5Digest digest = new Md5Digest();

        digest.updateStringEncoded(input, encoding);
        return digest.hexDigest();
    }
    
    /**
     * Obtain the MD5 digest of a String in the given encoding as bytes.
     * @param input The string-to-digest.
     * @param encoding   The string encoding-charset type.
     * @throws UnsupportedEncodingException  If the encoding is not supported.
     */
    public static byte[] digestStringEncodedRaw (String input, String encoding)
            throws UnsupportedEncodingException {
        Md5Digest digest = new Md5Digest();

        digest.updateStringEncoded(input, encoding);
        return digest.digest();
    }
    /**
     * Obtain the MD5 digest of an InputStream's content as a hex String.
     * @param is The stream-to-digest.
     * @throws IOException
     */
    public static String digestStream (InputStream is)
            throws IOException {
        // Reads until read() returns -1 and leaves the stream open; the caller keeps ownership of
        // it. The buffer size only changes the chunking, not the digest.
        byte[] buf = new byte[1024];
        int count = 0;
        Md5Digest digest = new Md5Digest();

        while (-1 != (count = is.read(buf))) {
            // Only the count bytes read this time are hashed. The rest of buf can still hold data
            // from an earlier read.
            digest.updatePrefix(buf, count);
        }
        return digest.hexDigest();
    }

    /**
     * Obtain the MD5 digest of an InputStream's content as bytes.
     * @param is The stream-to-digest.
     * @throws IOException
     */
    public static byte[] digestStreamRaw (InputStream is)
            throws IOException {
        byte[] buf = new byte[1024];
        int count = 0;
        Md5Digest digest = new Md5Digest();

        while (-1 != (count = is.read(buf))) {
            // As in digestStream, only the bytes from the latest read are hashed.
            digest.updatePrefix(buf, count);
        }
        return digest.digest();
    }

    /**
     * Obtain the MD5 digest of a String as a hex String.
     * @param input The string-to-digest.
     */
    public static String digestString (String input) {
        Md5Digest digest = new Md5Digest();

        digest.updateString(input);
        return digest.hexDigest();
    }

    /**
     * Obtain the MD5 digest of a String as bytes.
     * @param input The string-to-digest.
     */
    public static byte[] digestStringRaw (String input) {
        Md5Digest digest = new Md5Digest();

        digest.updateString(input);
        return digest.digest();
    }

    /**
     * Obtain the MD5 digest of a file.
     * @return The bytes of the file's digest.
     * @param input The file-to-digest.
     * @throws IOException
     */
    public static byte[] digestFileRaw (File input)
            throws IOException {
        return digestStreamRaw(new FileInputStream(input));
    }

    /**
     * Obtain the MD5 digest of a file.
     * @return The hex-string of the file's digest.
     * @param input The file-to-digest.
     * @throws IOException
     */
    public static String hexFileDigest (File input)
            throws IOException {
        return digestStream(new FileInputStream(input));
    }

    /**
     * Obtain the MD5 digest of a byte-array as a hex String.
     * @param input The array-to-digest.
     */
    public static String digestHex (byte[] input) {
        Md5Digest digest = new Md5Digest();

        digest.updateAll(input);
        return digest.hexDigest();
    }

    /**
     * Obtain the MD5 digest of a byte-array as bytes.
     * @param input The array-to-digest.
     */
    public static byte[] digestRaw (byte[] input) {
        Md5Digest digest = new Md5Digest();

        digest.updateAll(input);
        return digest.digest();
    }
    
    /*****************
     * Miscellaneous.
     *****************/

    /**
     * Return the digest as a hex String.
     */
    public String toString () {
        return hexDigest();
    }

    /**
     * Reset the object to an initial state.
     */
    public void reset () {
        scratch.reset();
        // Clearing finished makes the next digest() recopy scratch instead of returning the
        // previous result.
        state.finished = false;
    }

    /**
     * Main driver to process files and print their digest.
     */
    public static void main (String[] args) {
        if (0 == args.length) {
            System.err.println("Please specify a file.");
        } else {
            for (int i = 0; i < args.length; i++) {
                try {
                    // Prints one line per file: 32 hex digits, a space, then the name as given.
                    System.out.println(hexFileDigest(new File(args[i])) 
                            + " " + args[i]);
                } catch (IOException e) {
                    // A failing file prints its message, and the loop goes on with the remaining
                    // names.
                    System.err.println(e.getMessage());
                }
            }
        }
    }
    
    /*****************
     * Digest.        
     *****************/

    /**
     * For the object's current state, perform the hash-function on the
     * remaining bytes and return the digest.
     * <p>Public Method Assures Summary:
     * - result != null
     * - result.length == 16
     */
    public byte[] digest () {
        // The finished flag caches the result, so repeated calls without new data return the same
        // bytes without rehashing.
        if (!state.finished) {
          // Finish on a copy so the running state can take further updates.
          state.copyFrom(scratch);

          // Pad to 56 bytes modulo 64, then append the bit length.
          long bitLength = state.byteCount;
          // byteCount holds bits here: updateInternal adds count << 3, so >>> 3 gives bytes. The
          // padding brings the byte count to 56 mod 64, leaving room for the 8 length bytes, and
          // padLength is always 1..64. Example: 3 bytes gives 64 - 11 = 53, and 3 + 53 = 56. With
          // 56 bytes it gives 64, reaching 120.
          int padLength = 64 - (int) ((state.byteCount >>> 3) + 8L & 0x3fL);
          // Must run before appendLength, which relies on the buffer holding exactly 56 bytes so
          // that the length completes the final block.
          updateInternal(state, padding, 0, padLength);
          appendLength(state, bitLength);

          // Set only after padding, because updateInternal clears this flag on every call,
          // including the two above.
          state.finished = true;
       }
       // The 16 bytes are the four state words, each low byte first.
       return wordsToBytes(state.state, 16);
    }

    /**
     * Return the digest (as 32 hex digits) in hex format.
     * <p>Public Method Assures Summary:
     * - result != null
     * @return Return digest as a String in hex format.
     */
    public String hexDigest () {
        return toHexString(digest());
    }

    /*******************************
     * Private handler methods.       
     *******************************/

    /**
     * Return a byte[] that contains the little-endian byte representation
     * of the passed integer array.
     * @param input_words   The hashed_data as words (32bits each).
     * @param count         The number of bytes to produce.
     */
    private static byte[] wordsToBytes (int[] input_words, int count) {
        // count must be a multiple of 4 and at most 4 * input_words.length. Example: the word
        // 0x12345678 becomes the bytes 78 56 34 12.
        byte[] result = new byte[count]; // Large enough for digest()
        
        int j = 0;  // Tracks current position in the input_words.
        for (int i = 0; i < count; i += 4) {
            result[i] = (byte) (input_words[j] & 0x000000FF);
            result[i+1] = (byte) ((input_words[j] >>> 8) & 0x000000FF);
            result[i+2] = (byte) ((input_words[j] >>> 16) & 0x000000FF);
            result[i+3] = (byte) ((input_words[j] >>> 24) & 0x000000FF);
            j++;
        }
        return result;
    }

    /**
     * Return a hex representation of the byte[].
     * @param byte_data The data.
     * @return Return the data as a hex representation String.
     */
    private static String toHexString (byte[] byte_data) {
       StringBuffer result = new StringBuffer(byte_data.length * 2);
       int j;  // Used for casting.

       for (int i = 0; i < byte_data.length; i++) {
           // Masking maps a negative byte into 0..255. Without it, the byte -16 would print as
           // "fffffff0" instead of "f0".
           j = byte_data[i] & 0xff;  // ie, to properly cast as an int.
           // Integer.toHexString gives a single digit below 16 (10 gives "a"). The leading zero
           // keeps two digits per byte, so the result is always twice the input length.
           if (j < 16) {
               result.append("0"); // ie, to pad for a 2 digit #.
           }
           result.append(Integer.toHexString(j));
       }
       return result.toString();
    }

    /**
     * Helper function used by digest().  It appends to state the message
     * length in bits as 8 little-endian bytes.
     * @param state The state to update.
     * @param bits  The length in bits to add.
     */
    private void appendLength (Md5State state, long bits) {
        // Writes the bit length little-endian. Example: 3 bytes is 24 bits, written as 18 00 00 00
        // 00 00 00 00.
        byte[] length = new byte [8];
        length[0] = (byte) ((bits >>> 0) & 0xFF);
        length[1] = (byte) ((bits >>> 8) & 0xFF);
        length[2] = (byte) ((bits >>> 16) & 0xFF);
        length[3] = (byte) ((bits >>> 24) & 0xFF);
        length[4] = (byte) ((bits >>> 32) & 0xFF);
        length[5] = (byte) ((bits >>> 40) & 0xFF);
        length[6] = (byte) ((bits >>> 48) & 0xFF);
        length[7] = (byte) ((bits >>> 56) & 0xFF);
        // This also goes through updateInternal and adds 64 bits to byteCount. digest() read the
        // length beforehand.
        updateInternal(state, length, 0, length.length);
    }

    /**
     * Executes the 4 MD5 rounds on one 16-word block and adds the result
     * to the given state.
     * @param state The state to update.
     * @param x     The block of 16 words to process.
     */
    private static void transform (Md5State state, int[] x) {
        // The working copies change through all 64 steps; the state words change only in the final
        // additions. Each step's register order, message word index, shift and constant must match
        // the MD5 definition exactly, or every digest changes.
        int a = 0, b = 0, c = 0, d = 0;
        a = state.state[0];
        b = state.state[1];
        c = state.state[2];
        d = state.state[3];

       /* Round 1 (F). */
        a = roundF(a, b, c, d, x[0], 7, 0xd76aa478); // 1 
        d = roundF(d, a, b, c, x[1], 12, 0xe8c7b756); // 2 
        c = roundF(c, d, a, b, x[2], 17, 0x242070db); // 3 
        b = roundF(b, c, d, a, x[3], 22, 0xc1bdceee); // 4 
        a = roundF(a, b, c, d, x[4], 7, 0xf57c0faf); // 5 
        d = roundF(d, a, b, c, x[5], 12, 0x4787c62a); // 6 
        c = roundF(c, d, a, b, x[6], 17, 0xa8304613); // 7 
        b = roundF(b, c, d, a, x[7], 22, 0xfd469501); // 8 
        a = roundF(a, b, c, d, x[8], 7, 0x698098d8); // 9 
        d = roundF(d, a, b, c, x[9], 12, 0x8b44f7af); // 10 
        c = roundF(c, d, a, b, x[10], 17, 0xffff5bb1); // 11 
        b = roundF(b, c, d, a, x[11], 22, 0x895cd7be); // 12 
        a = roundF(a, b, c, d, x[12], 7, 0x6b901122); // 13 
        d = roundF(d, a, b, c, x[13], 12, 0xfd987193); // 14 
        c = roundF(c, d, a, b, x[14], 17, 0xa679438e); // 15 
        b = roundF(b, c, d, a, x[15], 22, 0x49b40821); // 16 

        /* Round 2 (G).  Let [abcd k s i] denote the operation
             a = b + ((a + G(b,c,d) + X[k] + T[i]) <<< s). */
        a = roundG(a, b, c, d, x[1], 5, 0xf61e2562); // 17 
        d = roundG(d, a, b, c, x[6], 9, 0xc040b340); // 18 
        c = roundG(c, d, a, b, x[11], 14, 0x265e5a51); // 19 
        b = roundG(b, c, d, a, x[0], 20, 0xe9b6c7aa); // 20 
        a = roundG(a, b, c, d, x[5], 5, 0xd62f105d); // 21 
        d = roundG(d, a, b, c, x[10], 9, 0x2441453); // 22 
        c = roundG(c, d, a, b, x[15], 14, 0xd8a1e681); // 23 
        b = roundG(b, c, d, a, x[4], 20, 0xe7d3fbc8); // 24 
        a = roundG(a, b, c, d, x[9], 5, 0x21e1cde6); // 25 
        d = roundG(d, a, b, c, x[14], 9, 0xc33707d6); // 26 
        c = roundG(c, d, a, b, x[3], 14, 0xf4d50d87); // 27 
        b = roundG(b, c, d, a, x[8], 20, 0x455a14ed); // 28 
        a = roundG(a, b, c, d, x[13], 5, 0xa9e3e905); // 29 
        d = roundG(d, a, b, c, x[2], 9, 0xfcefa3f8); // 30 
        c = roundG(c, d, a, b, x[7], 14, 0x676f02d9); // 31 
        b = roundG(b, c, d, a, x[12], 20, 0x8d2a4c8a); // 32 

        /* Round 3 (H).  Let [abcd k s t] denote the operation
             a = b + ((a + H(b,c,d) + X[k] + T[i]) <<< s). */
        a = roundH(a, b, c, d, x[5], 4, 0xfffa3942); // 33 
        d = roundH(d, a, b, c, x[8], 11, 0x8771f681); // 34 
        c = roundH(c, d, a, b, x[11], 16, 0x6d9d6122); // 35 
        b = roundH(b, c, d, a, x[14], 23, 0xfde5380c); // 36 
        a = roundH(a, b, c, d, x[1], 4, 0xa4beea44); // 37 
        d = roundH(d, a, b, c, x[4], 11, 0x4bdecfa9); // 38 
        c = roundH(c, d, a, b, x[7], 16, 0xf6bb4b60); // 39 
        b = roundH(b, c, d, a, x[10], 23, 0xbebfbc70); // 40 
        a = roundH(a, b, c, d, x[13], 4, 0x289b7ec6); // 41 
        d = roundH(d, a, b, c, x[0], 11, 0xeaa127fa); // 42 
        c = roundH(c, d, a, b, x[3], 16, 0xd4ef3085); // 43 
        b = roundH(b, c, d, a, x[6], 23, 0x4881d05); // 44 
        a = roundH(a, b, c, d, x[9], 4, 0xd9d4d039); // 45 
        d = roundH(d, a, b, c, x[12], 11, 0xe6db99e5); // 46 
        c = roundH(c, d, a, b, x[15], 16, 0x1fa27cf8); // 47 
        b = roundH(b, c, d, a, x[2], 23, 0xc4ac5665); // 48 

        /* Round 4 (I).  Let [abcd k s t] denote the operation
             a = b + ((a + I(b,c,d) + X[k] + T[i]) <<< s). */
        a = roundI(a, b, c, d, x[0], 6, 0xf4292244); // 49 
        d = roundI(d, a, b, c, x[7], 10, 0x432aff97); // 50 
        c = roundI(c, d, a, b, x[14], 15, 0xab9423a7); // 51 
        b = roundI(b, c, d, a, x[5], 21, 0xfc93a039); // 52 
        a = roundI(a, b, c, d, x[12], 6, 0x655b59c3); // 53 
        d = roundI(d, a, b, c, x[3], 10, 0x8f0ccc92); // 54 
        c = roundI(c, d, a, b, x[10], 15, 0xffeff47d); // 55 
        b = roundI(b, c, d, a, x[1], 21, 0x85845dd1); // 56 
        a = roundI(a, b, c, d, x[8], 6, 0x6fa87e4f); // 57 
        d = roundI(d, a, b, c, x[15], 10, 0xfe2ce6e0); // 58 
        c = roundI(c, d, a, b, x[6], 15, 0xa3014314); // 59 
        b = roundI(b, c, d, a, x[13], 21, 0x4e0811a1); // 60 
        a = roundI(a, b, c, d, x[4], 6, 0xf7537e82); // 61 
        d = roundI(d, a, b, c, x[11], 10, 0xbd3af235); // 62 
        c = roundI(c, d, a, b, x[2], 15, 0x2ad7d2bb); // 63 
        b = roundI(b, c, d, a, x[9], 21, 0xeb86d391); // 64 

        // Add the results of this block to the state <a,b,c,d>.
        state.state[0] += a;
        // Java int addition wraps modulo 2^32, which is the addition MD5 uses, so no masking is
        // needed.
        state.state[1] += b; 
        state.state[2] += c;
        state.state[3] += d;
    }

    /**
     * Convert a byte range to a 16 element array of little-endian 32 bit
     * values.  The returned array is reused between calls.
     * <p>Assures Summary:
     * - result != null
     * - result.length = 16
     * @param input  The bytes to convert.
     * @param count  The number of bytes.
     * @param offset The beginning location (in bytes) for the conversion.
     */
    private int[] toWords (byte[] input, int count, int offset) {
        // Packs four bytes per word, low byte first. count is always 64 here, filling all 16
        // words. Example: the bytes 01 02 03 04 give 0x04030201.
        int j = 0;
        for (int i = 0; i < count; i += 4) {
            // & 0xff stops sign extension, which would set the upper bits of the OR'd word for
            // bytes of 0x80 and above.
            blockWords[j] = ((int)input[i+offset] & 0xff)
                    | (((int)input[i+1+offset] & 0xff) << 8)
                    | (((int)input[i+2+offset] & 0xff) << 16)
                    | (((int)input[i+3+offset] & 0xff) << 24);
            j++;
        }
        return blockWords;
    }

    /**
     * A helper function used to update the given state with a range
     * of bytes.
     * @param state     The state to update.
     * @param input     The input to process.
     * @param index     The start of the range to process.
     * @param count     The length to process.
     */
    private void updateInternal (Md5State state, byte[] input,
            int index, int count) {
        int valuesLeft = -1;
        int i = 0;

        // Any update, to either state, marks the cached digest as stale.
        this.state.finished = false;

        // adjust the count to the input data.
        if (count + index > input.length) {
            // Clamps count to what remains after index. updatePrefix relies on this for counts
            // longer than the array.
            count = input.length - index;
        }

        // Number of bytes already buffered (mod 64).
        valuesLeft = (int)(state.byteCount >>> 3) & 0x3f;

        /* Update number of bits. */
        state.byteCount += (count << 3);

        // These are the bytes needed to complete the buffered block, 1..64. Example: with 10 bytes
        // buffered and count 100, 54 bytes fill the block. No further full block fits (54 + 63 is
        // not below 100), so the last 46 are buffered.
        int partialCount = 64-valuesLeft;

        /* Transform as many times as possible. */
        if (count >= partialCount) {
            // Completes and hashes the partial block before any whole blocks taken straight from
            // input, which keeps the bytes in order.
            System.arraycopy(input, index, state.buffer, valuesLeft,
                                partialCount);
             transform(state, toWords(state.buffer, 64, 0));

            // i is an offset from index. A block is taken straight from input only when all 64 of
            // its bytes are there.
            for (i = partialCount; i+63 < count; i += 64) {
              transform(state, toWords(input, 64, i + index));
            }
            // After a transform the buffer is empty, so leftover bytes start at its beginning.
            valuesLeft = 0;
        }

        /* Buffer remaining input */
        if (i < count) {
          // Appends the tail, always under 64 bytes, after the bytes already buffered. When count
          // is below partialCount, i is still 0 and all of the input is appended.
          for (int start = i; i < count; i++) {
             state.buffer[valuesLeft+i-start] = input[i+index];
          }
        }
    }

    /*******************************
     * Individual auxiliary methods.
     *******************************/

    /**
     * The auxiliary method F -- a macro used by transform().
     */
    private static int roundF (int a, int b, int c, int d, int x, int s, int t) {
        // Any int overflow here wraps modulo 2^32, as MD5 requires.
        a += ((b & c) | (~b & d)) + x + t;
        // Rotates left by s. >>> brings the shifted-out bits back on the right without copying in
        // the sign bit.
        return ((a << s) | (a >>> (32-s))) + b;
    }

    /**
     * The auxiliary method G -- a macro used by transform().
     */
    private static int roundG (int a, int b, int c, int d, int x, int s, int t) {
        a += ((b & d) | (c & ~d)) + x + t;
        return ((a << s) | (a >>> (32-s))) + b;
    }

    /**
     * The auxiliary method H -- a macro used by transform().
     */
    private static int roundH (int a, int b, int c, int d, int x, int s, int t) {
        a += (b ^ c ^ d) + x + t;
        return ((a << s) | (a >>> (32-s))) + b;
    }

    /**
     * The auxiliary method I -- a macro used by transform().
     */
    private static int roundI (int a, int b, int c, int d, int x, int s, int t) {
        a += (c ^ (b | ~d)) + x + t;
        return ((a << s) | (a >>> (32-s))) + b;
    }
}
