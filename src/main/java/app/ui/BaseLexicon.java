/*
 * Splits one line of source text into coloured tokens and carries a state between lines: scanToken
 * takes the state left by the previous line and returns the state for the next one. lastOffset
 * marks the start of text not yet emitted and lastKeyword the start of the current word. doKeyword
 * is called at each word boundary to emit a keyword and move both marks on.
 */
package app.ui;

import javax.swing.text.Segment;

/**
 * Tokenizer for C-like languages: line and block comments, string and character literals, labels,
 * keywords from a KeywordMap and, when cpp is set, preprocessor lines.
 * Token ids: 0 plain, 1 comment, 2 doc comment, 3 string, 4 character, 5 label, 7 preprocessor,
 * 10 invalid, and the keyword map's own ids.
 */
public class BaseLexicon extends LineTokenizer {

    private final boolean cpp;

    private final KeywordMap keywords;

    private int lastOffset;

    private int lastKeyword;

    public BaseLexicon(boolean cpp, KeywordMap keywords) {
        this.cpp = cpp;
        this.keywords = keywords;
    }

    protected byte scanToken(byte token, Segment line, int lineIndex) {
        char[] array = line.array;
        int offset = line.offset;
        lastOffset = offset;
        lastKeyword = offset;
        int length = line.count + offset;
        boolean backslash = false;

        loop:
        for (int i = offset; i < length; i++) {
            int next = i + 1;
            char c = array[i];
            if (c == '\\') {
                // A backslash toggles the flag, so two in a row cancel and the character after an
                // odd run counts as escaped. The continue keeps the backslash itself out of the
                // state switch.
                backslash = !backslash;
                continue;
            }

            switch (token) {
            case 0:
                switch (c) {
                case '#':
                    if (backslash) {
                        backslash = false;
                    } else if (cpp) {
                        doKeyword(line, i);
                        addToken(i - lastOffset, token);
                        addToken(length - i, (byte) 7);
                        lastOffset = lastKeyword = length;
                        break loop;
                    }
                    break;
                case '"':
                    doKeyword(line, i);
                    if (backslash) {
                        backslash = false;
                    } else {
                        addToken(i - lastOffset, token);
                        token = 3;
                        lastOffset = lastKeyword = i;
                    }
                    break;
                case '\'':
                    doKeyword(line, i);
                    if (backslash) {
                        backslash = false;
                    } else {
                        addToken(i - lastOffset, token);
                        token = 4;
                        lastOffset = lastKeyword = i;
                    }
                    break;
                case ':':
                    // A colon makes a label only while no word boundary has been seen on the line.
                    // If "done" is not a keyword, "done:" at column 0 becomes one label token of 5
                    // characters, while "  done:" stays plain because the spaces moved
                    // lastKeyword.
                    if (lastKeyword == offset) {
                        doKeyword(line, i);
                        backslash = false;
                        addToken(next - lastOffset, (byte) 5);
                        lastOffset = lastKeyword = next;
                    } else {
                        doKeyword(line, i);
                    }
                    break;
                case '/':
                    backslash = false;
                    doKeyword(line, i);
                    if (length - i > 1) {
                        switch (array[next]) {
                        case '*':
                            addToken(i - lastOffset, token);
                            lastOffset = lastKeyword = i;
                            token = (length - i > 2 && array[i + 2] == '*') ? (byte) 2 : (byte) 1;
                            break;
                        case '/':
                            addToken(i - lastOffset, token);
                            addToken(length - i, (byte) 1);
                            lastOffset = lastKeyword = length;
                            break loop;
                        }
                    }
                    break;
                default:
                    backslash = false;
                    if (!Character.isLetterOrDigit(c) && c != '_') {
                        doKeyword(line, i);
                    }
                    break;
                }
                break;
            case 1:
            case 2:
                backslash = false;
                if (c == '*' && length - i > 1 && array[next] == '/') {
                    i++;
                    addToken((i + 1) - lastOffset, token);
                    token = 0;
                    lastOffset = lastKeyword = i + 1;
                }
                break;
            case 3:
            case 4:
                if (backslash) {
                    backslash = false;
                } else if (c == (token == 3 ? '"' : '\'')) {
                    addToken(next - lastOffset, token);
                    token = 0;
                    lastOffset = lastKeyword = next;
                }
                break;
            default:
                // Only states 0 to 4 are valid on entry; scanToken itself only ever returns 0, 1
                // or 2.
                throw new InternalError("Invalid state: " + token);
            }
        }

        if (token == 0) {
            // Checks the final word, which has no delimiter after it.
            doKeyword(line, length);
        }

        switch (token) {
        case 3:
        case 4:
            // An unclosed literal ends with the line.
            addToken(length - lastOffset, (byte) 10);
            // Returning 0 rather than 3 or 4 keeps the next line from starting inside a literal.
            token = 0;
            break;
        default:
            addToken(length - lastOffset, token);
            break;
        }

        return token;
    }

    // Marks the word from lastKeyword up to i when the keyword map knows it.
    private void doKeyword(Segment line, int i) {
        // Example: for "int x" with int known, the space at 3 emits "int" (length 3) and sets
        // lastOffset to 3 and lastKeyword to 4. "x" is unknown, so the final emit covers " x" as
        // plain text of length 2.
        int len = i - lastKeyword;
        byte id = keywords.getValue(line, lastKeyword, len);
        if (id != 0) {
            if (lastKeyword != lastOffset) {
                addToken(lastKeyword - lastOffset, (byte) 0);
            }
            addToken(len, id);
            lastOffset = i;
        }
        lastKeyword = i + 1;
    }
}
