/*
 * Builds a string of 64 ASCII letters from a DomDocument's element tree and a non-empty key
 * string. generateHash first stores the key in static fields. It then walks every element depth
 * first, encoding each element's name and attributes and scaling the result by one key character.
 * Finally it merges all encodings position by position and pads or merges the result down to 64
 * characters. The key and shift settings are static, and initKey refuses to run while a key is
 * set, so calls must not overlap. resetKey clears them after each call, including when hashing
 * fails.
 */
package app.ui;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.Vector;

public class HashKeyGenerator {
  public static final int HASH_LENGTH = 64;

  private static void resetKey() {
    hashKey = null;
    shiftAmount = -1;
    shiftDirection = -1;
  }

  // Sums the four bytes of the value, repeating until the result fits in a byte.
  private static int foldToByte(int i) {
    StringBuffer stringbuffer = new StringBuffer();
    String s = Integer.toBinaryString(i);
    for (int j = s.length(); j < 32; j++) {
      stringbuffer.append('0');
    }

    stringbuffer.append(s);
    // Example: 0x01020304 gives 1+2+3+4 = 10. 0xFFFFFFFF gives 4*255 = 1020, which is 0x3FC and
    // folds again to 3+252 = 255.
    int k = 0;
    for (int l = 0; l < 32; l += 8) {
      int i1 = Integer.parseInt(stringbuffer.substring(l, l + 8), 2);
      k += i1;
    }

    // The recursion ends because four bytes sum to at most 1020, and that folds to at most 255.
    if (k < 256)
      return k;
    else
      return foldToByte(k);
  }

  private static int getShiftAmount() {
    return shiftAmount;
  }

  /**
   * Walks the string from its last character to its first, so the output is reversed. Each
   * character passes through shiftChar with the stored direction and amount and the factor i. A
   * null input gives an empty string.
   */
  private static String shiftString(String s, int i) {
    StringBuffer stringbuffer = new StringBuffer();
    if (s != null) {
      int j = getShiftAmount();
      int k = getShiftDirection();
      for (int l = s.length() - 1; l >= 0; l--)
        stringbuffer.append(shiftChar(s.charAt(l), k, j, i));

    }
    return stringbuffer.toString();
  }

  private static String toAlphabetic(String s) {
    StringBuffer stringbuffer = new StringBuffer();
    int i = s.length();
    for (int j = 0; j < i; j++)
      stringbuffer.append(toAlphabeticChar(s.charAt(j)));

    return stringbuffer.toString();
  }

  private static int remainderOfModulus(BigInteger biginteger) {
    return biginteger.remainder(MODULUS).intValue();
  }

  private static int getShiftDirection() {
    return shiftDirection;
  }

  /**
   * Alternates characters of the longer and the shorter string, longer first, then appends the
   * rest of the longer one. Example: "abcd" and "XY" give "aXbYcd". When the lengths are equal, s1
   * counts as the longer string.
   */
  private static String encodeInterleaved(String s, String s1) {
    String s2 = null;
    String s3 = null;
    if (s.length() > s1.length()) {
      s3 = s;
      s2 = s1;
    } else {
      s3 = s1;
      s2 = s;
    }
    int i = s3.length();
    int j = s2.length();
    StringBuffer stringbuffer = new StringBuffer();
    for (int k = 0; k < j; k++) {
      stringbuffer.append(s3.charAt(k));
      stringbuffer.append(s2.charAt(k));
    }

    for (int l = j; l < i; l++)
      stringbuffer.append(s3.charAt(l));

    return stringbuffer.toString();
  }

  private static char toAlphabeticChar(char c) {
    // Values 0 to 25 map to A to Z and 26 to 51 map to a to z. For example, '?' (63) becomes 11,
    // which gives 'L'.
    c %= 52;
    if (c < 26)
      c = (char) (c + 65);
    else
      c = (char) ((c - 26) + 97);
    return c;
  }

  /**
   * Like shiftString, this reverses the string. Each character is shifted by the stored amount in
   * the stored direction and folded to a byte, with no multiplication.
   */
  private static String unshiftString(String s) {
    StringBuffer stringbuffer = new StringBuffer();
    if (s != null) {
      int i = getShiftAmount();
      int j = getShiftDirection();
      for (int k = s.length() - 1; k >= 0; k--) {
        char c = s.charAt(k);
        int l;
        if (j == 0)
          l = c >> i;
        else
          l = c << i;
        c = (char) foldToByte(l);
        stringbuffer.append(c);
      }

    }
    return stringbuffer.toString();
  }

  private static String shiftToBlockSize(String s, int i) {
    StringBuffer stringbuffer = new StringBuffer();
    int j = s.length();
    if (j > i) {
      StringBuffer stringbuffer1 = new StringBuffer();
      // With i = 64, a 100-character string gets 28 '?' prefixed to reach 128, is cut into two
      // 64-character blocks and is merged back to 64. An exact multiple such as 128 gets a whole
      // extra block of 64 '?'. A 10-character string takes the other branch and gets 54 '?'.
      int k = i - (s.length() % i);
      for (int l = 0; l < k; l++)
        stringbuffer1.append('?');

      stringbuffer1.append(s);
      int i1 = stringbuffer1.length();
      Vector vector = new Vector();
      for (int k1 = 0; k1 < i1; k1 += i)
        vector.add(stringbuffer1.substring(k1, k1 + i));

      stringbuffer.append(mergeStrings((String[]) vector.toArray(new String[vector.size()])));
    } else if (j <= i) {
      for (int j1 = j; j1 < i; j1++)
        stringbuffer.append('?');

      stringbuffer.append(s);
    }
    return toAlphabetic(stringbuffer.toString());
  }

  /**
   * Sums the characters at each position across all strings, so the result is as long as the
   * longest input. Each sum is reduced modulo 65536 and folded to a byte. Example: "AB" and "C"
   * give sums 65+67 = 132 and 66, so the result is the characters 132 and 'B'.
   */
  private static String mergeStrings(String as[]) {
    StringBuffer stringbuffer = new StringBuffer();
    Vector vector = new Vector();
    int i = 0;
    String arr$[] = as;
    int len$ = arr$.length;
    for (int k = 0; k < len$; k++) {
      String s = arr$[k];
      int l = s.length();
      for (int i1 = 0; i1 < l; i1++) {
        BigInteger biginteger = BigInteger.valueOf(s.charAt(i1));
        BigInteger biginteger1 = null;
        if (i1 < i) {
          biginteger1 = (BigInteger) vector.get(i1);
        } else {
          biginteger1 = BigInteger.valueOf(0L);
          vector.add(biginteger1);
          i++;
        }
        biginteger1 = biginteger1.add(biginteger);
        // Removing and then inserting at i1 replaces the running sum at that position.
        vector.remove(i1);
        vector.insertElementAt(biginteger1, i1);
      }

    }

    for (int j1 = 0; j1 < i; j1++) {
      BigInteger biginteger2 = (BigInteger) vector.get(j1);
      int k1 = remainderOfModulus(biginteger2);
      k1 = foldToByte(k1);
      stringbuffer.append((char) k1);
    }

    return stringbuffer.toString();
  }

  /**
   * Adds the encoding of node and then of each child, depth first, so nodes ends up in preorder.
   * Returns the longest encoding length seen, starting from i.
   */
  private static int collectNodes(XmlElementWrapper node, Vector<String> nodes, int i) {
    int j = i;
    // The node's position in the list, nodes.size() before adding, selects its key character.
    String s = encodeNode(node, nodes.size());
    int k = s.length();
    if (j < k)
      j = k;
    nodes.add(s);
    for (Iterator iterator = node.iterateNodes(); iterator.hasNext();) {
      XmlElementWrapper xmlnode = (XmlElementWrapper) iterator.next();
      j = collectNodes(xmlnode, nodes, j);
    }

    return j;
  }

  /**
   * The name is shifted with the node type as factor. Each attribute is encoded by encodeEdge, and
   * those encodings are merged position by position. The whole string is then scaled by the key
   * character at index i.
   */
  private static String encodeNode(XmlElementWrapper node, int i) {
    StringBuffer stringbuffer = new StringBuffer();
    stringbuffer.append(shiftString(node.getName(), node.getNodeType2()));
    Vector vector = new Vector();
    for (Iterator iterator = node.iterateAttributes(); iterator.hasNext(); vector.add(encodeEdge((AttrValue) iterator.next())));
    stringbuffer.append(mergeStrings((String[]) vector.toArray(new String[vector.size()])));
    String s = stringbuffer.toString();
    s = scaleString(s, keyCharAt(i));
    return s;
  }

  private static String scaleString(String s, int i) {
    StringBuffer stringbuffer = new StringBuffer();
    int j = s.length();
    for (int k = 0; k < j; k++)
      stringbuffer.append(shiftChar(s.charAt(k), -1, 0, i));

    return stringbuffer.toString();
  }

  // Optionally shifts the character, then multiplies it and folds the product to a byte.
  private static char shiftChar(char c, int i, int j, int k) {
    int l = c;
    if (j > 0)
      if (i == 0)
        l >>= j;
      else
        l <<= j;
    c = (char) reduceToByte(BigInteger.valueOf(l)
        .multiply(BigInteger.valueOf(k)));
    return c;
  }

  private static int reduceToByte(BigInteger biginteger) {
    return foldToByte(remainderOfModulus(biginteger));
  }

  private static int keyCharAt(int i) {
    int j = i;
    int k = hashKey.length();
    // The index wraps around the key: with a 10-character key, index 23 reads the character at 3.
    // hashKey must already be set.
    if (j >= k)
      j %= k;
    char c = hashKey.charAt(j);
    return c;
  }

  private static String encodeEdge(AttrValue attrvalue) {
    String s = unshiftString(attrvalue.getName6());
    String s1 = unshiftString(attrvalue.getText());
    String s2 = encodeInterleaved(s, s1);
    return s2;
  }

  private static void initKey(String s) {
    // A second call before resetKey throws, which is the case while another generateHash call is
    // still running.
    if (hashKey != null)
      throw new RuntimeException("Hash key is creating.");
    hashKey = s;
    int i = keyCharAt(s.length() - 1) % 2;
    // i is 0 or 1, so i/8 + i%8 equals i again. The direction therefore comes from key character 0
    // or 1, chosen by the parity of the last key character. A one-character key reads that single
    // character in both places.
    shiftDirection = keyCharAt(i / 8 + i % 8) % 2;
  }

  public static String generateHash(DomDocument domdocument, String s) {
    if (s == null || s.length() == 0)
      throw new RuntimeException("Hash Key should not null or empty.");
    initKey(s);
    String s1 = null;
    try {
      XmlElementWrapper xmlnode = domdocument.getRootElement();
      Vector vector = new Vector();
      // Starting at -1 lets the root's encoding length become the first maximum.
      int i = collectNodes(xmlnode, vector, -1);
      // When no node encoding reaches 64 characters, the same 64-character text as PADDING is
      // added as one more row. This makes the merged string at least 64 long.
      if (i < 64)
        vector.add("ScKIZbufTWYjzeBXqPNbOLGLnJTPbbKSaDusouScpzQZkZUMpiHpnbKMLBEBpBap");
      String s2 = mergeStrings((String[]) vector.toArray(new String[vector
          .size()]));
      s2 = shiftToBlockSize(s2, 64);
      s1 = s2;
    } catch (Throwable e) {
      // Any failure is logged, and the method then returns null.
      Log.logThrowableError(e);
    }
    // Runs after both success and failure, so the next call can install a new key.
    resetKey();
    return s1;
  }

  private static String hashKey;

  private static int shiftAmount = -1;

  private static int shiftDirection = -1;

  private static final BigInteger MODULUS = BigInteger.valueOf(0x10000L);

  private static final int INT_BITS = 32;

  private static final int BYTE_RANGE = 256;

  private static final String PADDING = "ScKIZbufTWYjzeBXqPNbOLGLnJTPbbKSaDusouScpzQZkZUMpiHpnbKMLBEBpBap";
}
