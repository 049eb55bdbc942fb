/*
 * Splits one line into tokens while tracking a state: 0 for key text, 7 inside a section header
 * that starts in the first column, and STATE_VALUE after an '=', where later characters are not
 * inspected. scanToken returns 0 whichever state the line ended in.
 */
package app.ui;

import javax.swing.text.Segment;

/**
 * Token marker for INI files: comments, section headers and keys.
 */
public class IniTokenMarker extends LineTokenizer {
	public static final byte STATE_VALUE = 100;

	@Override
	public byte scanToken(byte state, Segment segment, int lineIndex) {
		char[] chars = segment.array;

		int start = segment.offset;
		int lastOffset = start;
		int length = segment.count + start;

		loop : for (int i = start; i < length; i++) {
			int next = (i + 1);

			switch (state) {
				case 0 :
					switch (chars[i]) {
						// A '#' or ';' counts only in the first column. It turns the whole line
						// into a single token of type 1, and setting lastOffset to length prevents
						// a trailing token.
						case '#' :
						case ';' :
							if (i == start) {
								addToken(segment.count, (byte) 1);
								lastOffset = length;
								break loop;
							}
							break;
						case '=' :
							// The key before '=' becomes a token of type 6. The '=' and the value
							// after it fall into the final type 0 token.
							addToken(i - lastOffset, (byte) 6);
							lastOffset = i;
							state = STATE_VALUE;
							break;
						case '[' :
							if (i == start) {
								addToken(i - lastOffset, state);
								lastOffset = i;
								state = 7;
							}
							break;
					}
					break;
				case 7 :
					if (chars[i] == ']') {
						// The section token runs up to and including the closing ']'.
						addToken(next - lastOffset, state);
						state = 0;
						lastOffset = next;
					}
					break;
				case STATE_VALUE :
					break;
				default :
					throw new InternalError("Invalid state: " + state);
			}
		}

		// Emits whatever remains after lastOffset as a type 0 token.
		if (lastOffset != length) {
			addToken(length - lastOffset, (byte) 0);
		}
		return 0;
	}
	
	@Override
	public boolean supportsCache() {
		return false;
	}

}
