/*
 * Holds a string that can be loaded from a file and rewritten by literal search-and-replace, plus
 * static helpers that escape text for HTML, quotes and URLs. replaceAll is the core, and
 * escapeHtml and the replaceWith methods go through it. Once loadFile or setFilePath sets a path,
 * snapshot and copy refresh from the file before copying the content into a new buffer without a
 * path.
 */
package app.ui;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.StringTokenizer;

public class TextBuffer4
{
    private String content;
    private String filePath;
    private long lastModified;
    private static final int maxMatches = 5;
    
    public TextBuffer4() {
        this.lastModified = 0L;
        this.setContent("");
    }
    
    public TextBuffer4(final String content) {
        this.lastModified = 0L;
        this.setContent(content);
    }
    
    /**
     * Replaces each occurrence of s with s2 in repeated passes. A match at index 0 is handled
     * first because each pass starts searching at index 1. Each pass then rebuilds the text around
     * up to four further matches, and passes repeat while s still occurs. The result is always
     * true.
     */
    public boolean replaceAll(final String s, final String s2) {
        final int length = s.length();
        // Slot 0 is the pass's start (0), and slots 1 to 4 hold the next match positions, or -1
        // once none remain.
        final int[] array = new int[5];
        if (this.content.length() >= length && this.content.substring(0, length).equals(s)) {
            this.content = new StringBuffer().append(s2).append(this.content.substring(length)).toString();
        }
        while (this.content.indexOf(s) >= 0) {
            for (int i = 1; i < 5; ++i) {
                array[i] = -1;
            }
            array[0] = 0;
            for (int j = 1; j < 5; ++j) {
                if (array[j - 1] >= 0) {
                    array[j] = this.content.indexOf(s, array[j - 1] + 1);
                }
            }
            final StringBuffer sb = new StringBuffer();
            for (int k = 1; k < 5; ++k) {
                if (array[k] >= 0) {
                    if (k == 1) {
                        sb.append(this.content.substring(array[k - 1], array[k]));
                    }
                    else {
                        sb.append(this.content.substring(array[k - 1] + length, array[k]));
                    }
                    sb.append(s2);
                    // After the last match found, the rest of the text is appended. k == 4 is
                    // tested first so that array[5] is never read.
                    if (k == 4 || array[k + 1] < 0) {
                        sb.append(this.content.substring(array[k] + length));
                    }
                }
            }
            this.content = sb.toString();
        }
        return true;
    }
    
    /**
     * StringTokenizer drops delimiters at both ends, so those are added back as s2. For input 'a',
     * with c a single quote and s2 a backslash and quote, the single token a becomes \'a\'.
     */
    private static String escapeChar(final String s, final char c, final String s2) {
        if (s == null || s.length() == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        final StringTokenizer stringTokenizer = new StringTokenizer(s, String.valueOf(c));
        sb.append(stringTokenizer.nextToken());
        while (stringTokenizer.hasMoreTokens()) {
            sb.append(new StringBuffer().append(s2).append(stringTokenizer.nextToken()).toString());
        }
        if (s.charAt(0) == c) {
            sb = new StringBuffer(new StringBuffer().append(s2).append((Object)sb).toString());
        }
        if (s.charAt(s.length() - 1) == c) {
            sb.append(s2);
        }
        return sb.toString();
    }
    
    /**
     * Null or empty input gives "&nbsp;" rather than an empty string. Newlines become "<br>" last,
     * so its "<" is not turned into "&lt;".
     */
    public static String escapeHtml(final String s) {
        if (s == null || s.length() == 0) {
            return "&nbsp;";
        }
        final TextBuffer4 buffer = new TextBuffer4(s);
        buffer.replaceAll(">", "&gt;");
        buffer.replaceAll("<", "&lt;");
        buffer.replaceAll("\"", "&quot;");
        buffer.replaceAll(String.valueOf('\n'), "<br>");
        return buffer.toString();
    }
    
    /**
     * Single quotes become \' first, then double quotes become &quot;.
     */
    public static String escapeQuotes(final String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        // The input it's becomes it\'s.
        return escapeChar(escapeChar(s, '\'', "\\'"), '\"', "&quot;");
    }
    
    public boolean replaceWithInt(final String s, final int n) {
        return this.replaceAll(s, String.valueOf(n));
    }
    
    public boolean replaceWithDouble(final String s, final double n) {
        return this.replaceAll(s, String.valueOf(n));
    }
    
    public static String encodeForm(final String s) {
        return s.replace(' ', '+');
    }
    
    /**
     * Rebuilds tokens the same way as escapeChar, using a space and %20: " a b" gives %20a%20b.
     */
    public static String encodeUrl(final String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        String string = "";
        final StringTokenizer stringTokenizer = new StringTokenizer(s, " ");
        string = new StringBuffer().append(string).append(stringTokenizer.nextToken()).toString();
        while (stringTokenizer.hasMoreTokens()) {
            string = new StringBuffer().append(string).append("%20").append(stringTokenizer.nextToken()).toString();
        }
        if (s.charAt(0) == ' ') {
            string = new StringBuffer().append("%20").append(string).toString();
        }
        if (s.charAt(s.length() - 1) == ' ') {
            string = new StringBuffer().append(string).append("%20").toString();
        }
        return string;
    }
    
    public boolean replaceWithLong(final String s, final long n) {
        return this.replaceAll(s, String.valueOf(n));
    }
    
    public String toString() {
        return this.getContent();
    }
    
    /**
     * Reads only when the file's timestamp is newer than lastModified. File.lastModified is 0 for
     * a missing file, so content then stays as it is and true is returned. Each byte becomes one
     * char, and reading stops at end of file or at the first zero byte. Any exception is printed
     * and gives false.
     */
    public boolean loadFile(final String filePath) {
        try {
            this.filePath = filePath;
            final File file = new File(filePath);
            if (file.lastModified() > this.lastModified) {
                final RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
                int read = randomAccessFile.read();
                final StringBuffer sb = new StringBuffer();
                while (read > 0) {
                    sb.append((char)read);
                    read = randomAccessFile.read();
                }
                this.content = sb.toString();
                randomAccessFile.close();
            }
            return true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
    
    /**
     * An empty path gives false without touching the file.
     */
    public boolean reload() {
        return this.filePath.length() > 0 && this.loadFile(this.filePath);
    }
    
    public String getContent() {
        return this.content;
    }
    
    public void setContent(final String content) {
        this.content = content;
    }
    
    public void setFilePath(final String filePath) {
        this.filePath = filePath;
    }
    
    /**
     * Refreshes from the file when a path is set, then returns a new buffer that holds the content
     * and has no path of its own.
     */
    public TextBuffer4 snapshot() {
        if (this.filePath != null && this.filePath.length() > 0) {
            this.reload();
        }
        return new TextBuffer4(this.content);
    }
    
    public TextBuffer4 copy() {
        return this.snapshot();
    }
    
    public static void main(final String[] array) {
        final TextBuffer4 buffer = new TextBuffer4("12abcd1234abcd12");
        System.out.println(buffer.toString());
        // The leading 12 is handled by the prefix case. One pass then finds 12 at indexes 14 and
        // 22 of the new text, giving tRARARARAtabcdtRARARARAt34abcdtRARARARAt.
        buffer.replaceAll("12", "tRARARARAt");
        System.out.println(buffer.toString());
    }
}
