/*
 * Gives a whole line one token type chosen by its first character: '*' or '@' gives 8, '+' or '>'
 * gives 6, '-' or '<' gives 7, anything else 0.
 */
package app.ui;

import javax.swing.text.Segment;

public class CommentTokenMarker extends LineTokenizer {

	public CommentTokenMarker() {
	}

	public byte scanToken(byte byte0, Segment segment, int i) {
		// An empty line adds no token at all.
		if (segment.count == 0)
			return 0;
		switch (segment.array[segment.offset]) {
		case 42: // '*'
		case 64: // '@'
			this.addToken(segment.count, (byte) 8);
			break;

		case 43: // '+'
		case 62: // '>'
			this.addToken(segment.count, (byte) 6);
			break;

		case 45: // '-'
		case 60: // '<'
			this.addToken(segment.count, (byte) 7);
			break;
		default:
			this.addToken(segment.count, (byte) 0);
			break;
		}
		return 0;
	}

	public boolean supportsCache() {
		return false;
	}
}
