/*
 * findWordStart and findWordEnd scan a line outward from a position for as long as the
 * word-character test gives the same answer. findMatchingBracket scans the whole document text and
 * counts the nesting depth.
 */
package app.ui;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Word and bracket helpers of the text editor. A word is a run of letters, digits, '_' and the
 * characters of the document's noWordSep property; any other run of characters counts as one
 * word too.
 */
public class TextUtilities {

    /**
     * Openers sit at indexes 0 to 2, and each closer at its opener's index plus 3;
     * findMatchingBracket relies on this pairing.
     */
    private static final String BRACKETS = "([{)]}";

    public static boolean isWordChar(char ch) {
        return Character.isLetterOrDigit(ch) || ch == '_';
    }

    private static boolean isWordChar(char ch, String noWordSep) {
        return isWordChar(ch) || (noWordSep != null && noWordSep.indexOf(ch) != -1);
    }

    /** Start of the word that ends at pos (the character before pos belongs to it). */
    public static int findWordStart(String line, int pos, String noWordSep) {
        // pos is not checked against the line length, so a pos more than one past the end throws.
        if (pos <= 0) {
            return 0;
        }
        // The character before pos sets which class of run is followed. Example: in "a+bc", pos 4
        // gives 2 and pos 2 gives 1, the run "+".
        boolean word = isWordChar(line.charAt(pos - 1), noWordSep);
        int start = pos - 1;
        while (start > 0 && isWordChar(line.charAt(start - 1), noWordSep) == word) {
            start--;
        }
        return start;
    }

    /** End of the word that starts at pos. */
    public static int findWordEnd(String line, int pos, String noWordSep) {
        if (pos >= line.length()) {
            return line.length();
        }
        // Example: in "ab++c", pos 0 gives 2 and pos 2 gives 4.
        boolean word = isWordChar(line.charAt(pos), noWordSep);
        int end = pos + 1;
        while (end < line.length() && isWordChar(line.charAt(end), noWordSep) == word) {
            end++;
        }
        return end;
    }

    /**
     * Offset of the bracket that matches the one at offset, or -1 when there is no bracket at
     * offset or no match.
     */
    public static int findMatchingBracket(Document doc, int offset) throws BadLocationException {
        if (doc.getLength() == 0 || offset < 0 || offset >= doc.getLength()) {
            return -1;
        }
        char c = doc.getText(offset, 1).charAt(0);
        int index = BRACKETS.indexOf(c);
        if (index == -1) {
            return -1;
        }
        boolean forward = index < 3;
        char match = BRACKETS.charAt(forward ? index + 3 : index - 3);
        String text = doc.getText(0, doc.getLength());
        // Starts at 1 for the bracket at offset. Example: "(a(b))" from offset 0 passes '(' at 2
        // (depth 2) and ')' at 4 (depth 1), then returns 5.
        int depth = 1;
        // Brackets inside strings or comments count like any others.
        for (int i = forward ? offset + 1 : offset - 1; i >= 0 && i < text.length(); i += forward ? 1 : -1) {
            char x = text.charAt(i);
            if (x == c) {
                depth++;
            } else if (x == match && --depth == 0) {
                return i;
            }
        }
        return -1;
    }
}
