/*
 * Maps keywords to byte kinds in chained hash buckets, hashing on a word's first and last
 * characters after upper-casing them. put stores a keyword as a char array; getValue looks up a
 * word inside a text Segment without building a String, comparing case-insensitively when
 * ignoreCase is set. Both hash methods must agree for lookups to find stored words.
 */
package app.ui;

import javax.swing.text.Segment;

/**
 * A hash map for keywords.
 *
 */
public class KeywordMap {
    private boolean ignoreCase;
    private CharNode[] buckets;
    protected int bucketCount;


    protected int hashKey(String keyword) {
        char firstChar = Character.toUpperCase(keyword.charAt(0));
        char lastChar  = Character.toUpperCase(keyword.charAt(keyword.length() - 1));
        // For example, with 52 buckets, "if" hashes to ('I' 73 + 'F' 70) % 52 = 143 % 52 = 39; the
        // keyword must be non-empty for charAt to succeed.
        return ((int)firstChar + (int)lastChar) % bucketCount;
    }

    public void setIgnoreCase(boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
    }

    public KeywordMap(boolean ignoreCase) {
        this(ignoreCase, 52);
        this.ignoreCase = ignoreCase;
    }

    protected int hashSegment(Segment segment, int start, int length) {
        char firstChar = Character.toUpperCase(segment.array[start]);
        char lastChar  = Character.toUpperCase(segment.array[start +
            length - 1]);
        return ((int)firstChar + (int)lastChar) % bucketCount;
    }

    public byte getValue(Segment keyword, int offset, int length) {
        if (length == 0)
        {
            // An empty range has no first or last character to hash, so it is reported as not
            // found (0).
            return 0;
        }
        int index = hashSegment(keyword, offset, length);
        for (CharNode node = buckets[index]; node != null; node = node.next)
        {
            if (length != node.chars.length)
            {
                continue;
            }
            if (SyntaxUtils.regionMatchesChars(ignoreCase, keyword, offset,
                                               node.chars))
            {
                return node.kind;
            }
        }

        return 0;
    }

    public void put(String keyword, byte id) {
        int index = hashKey(keyword);
        // The new node goes at the head of its chain, so a keyword put twice is found with its
        // latest id.
        buckets[index] = new CharNode(this, keyword.toCharArray(), id, buckets[index]);
    }

    public boolean isIgnoreCase() {
        return ignoreCase;
    }

    public KeywordMap(boolean ignoreCase, int bucketCount) {
        this.bucketCount = bucketCount;
        this.ignoreCase = ignoreCase;
        buckets = new CharNode[bucketCount];
    }
}
