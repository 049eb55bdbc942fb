/*
 * Splits one properties-style line held in a Segment into consecutive spans via addToken(length,
 * id) and returns the state the next line starts in. j marks where the pending span begins.
 * Quotes, '#', the first key delimiter, $ references and a backslash escape flag decide where
 * spans end.
 */
package app.ui;

import javax.swing.text.Segment;

public class PropertiesTokenMarker extends LineTokenizer {
    public byte scanToken(byte token,
            Segment line, int lineIndex) {
        char[] array = line.array;
        int i = line.offset;
        int j = i;
        int k = line.count + i;
        boolean v = false;
        loop: for (int l = i; l < k; l++) {
            int next = l + 1;
            char c = array[l];
            // Two backslashes cancel, so only an odd run escapes the next char.
            if (c == '\\') {
                v = !v;
            } else {
                switch (token) {
                case 3:
                    // inside a double-quoted string
                    if (v) {
                        v = false;
                    } else if (c == '"') {
                        // The closing quote belongs to the string span, and j moves past it.
                        addToken(next - j, token);
                        token = 0;
                        j = next;
                    }
                    continue;
                case 4:
                    // inside a single-quoted string
                    if (v) {
                        v = false;
                    } else if (c == '\'') {
                        addToken(next - j, (byte) 3);
                        token = 0;
                        j = next;
                    }
                    continue;
                case 0:
                    switch (c) {
                    // An unescaped '#' anywhere in state 0 flushes the text before it and makes
                    // the rest of the line one span with id 1.
                    case '#':
                        if (v) {
                            break;
                        }
                        addToken(l - j, token);
                        addToken(k - l, (byte) 1);
                        j = k;
                        break loop;
                    case '=':
                    case ':':
                    case '\t':
                    case ' ':
                        // This holds only while j is still the line start, so just the first
                        // delimiter counts: "key=value" emits "key=" with id 6.
                        if (j == i) {
                            addToken(next - j, (byte) 6);
                            j = next;
                        }
                        break;
                    case '\'':
                        if (!v) {
                            addToken(l - j, token);
                            token = 4;
                            j = l;
                        }
                        break;
                    case '"':
                        if (!v) {
                            addToken(l - j, token);
                            token = 3;
                            j = l;
                        }
                        break;
                    case '$':
                        if (!v && j != i) {
                            addToken(l - j, token);
                            j = l;

                            // A '$' at line end stays in the pending span. "$(" or "${" opens
                            // state 7 until ')' or '}'. Any other next char is emitted with '$' as
                            // a two-char span and skipped by l++.
                            if (k - l > 1) {
                                char c2 = array[l + 1];
                                if ((c2 == '(') || (c2 == '{')) {
                                    token = 7;
                                } else {
                                    addToken(2, (byte) 7);
                                    j += 2;
                                    l++;
                                }
                            }
                        }
                        break;
                    default:
                    }

                    break;
                case 7:
                    break;
                // Any other incoming state consumes the whole line into the final flush.
                default:
                    continue;
                }
                v = false;
                if ((c == ')') || (c == '}')) {
                    addToken(next - j, token);
                    token = 0;
                    j = next;
                }
            }
        }
        // Unclosed single-quoted text is flushed with id 3, and state 4 is returned. An unclosed
        // reference is flushed with id 10 and not carried over.
        switch (token) {
        case 4:
            addToken(k - j, (byte) 3);
            break;
        case 7:
            addToken(k - j, (byte) 10);
            token = 0;
            break;
        default:
            addToken(k - j, token);
            break;
        }

        return token;
    }
}
