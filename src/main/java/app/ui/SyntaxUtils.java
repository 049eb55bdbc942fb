/*
 * Static helpers for syntax-highlighted text: two region matchers that compare a Segment's
 * characters with a string or char array, a painter that walks a linked token list drawing each
 * run in its style, and two builders of identical 11-entry style tables indexed by token id, with
 * index 0 left null because id 0 means default style.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.text.Segment;
import javax.swing.text.TabExpander;
import javax.swing.text.Utilities;

public class SyntaxUtils {

	public static boolean regionMatchesString(boolean ignoreCase, Segment seg,
			int offset, String str) {

		// offset is an absolute index into seg.array, checked only against the segment's end.
		// Example: seg.offset 4 and count 6 allow ends up to 10, so offset 7 with abc can match
		// but abcd returns false.
		int end = offset + str.length();

		char[] ca = seg.array;

		if (end > seg.offset + seg.count) {
			return false; // match region is out of bounds
		}
		for (int i = offset, j = 0; i < end; i++, j++) {
			char c1 = ca[i];
			char c2 = str.charAt(j);
			if (ignoreCase) {
				c1 = Character.toUpperCase(c1);
				c2 = Character.toUpperCase(c2);
			}
			if (c1 != c2) {
				return false;
			}
		}
		return true;
	}

	private SyntaxUtils() {
	}

	public static int drawStyledText(Segment seg, Tlv t, TextStyle[] styles,
			TabExpander expander, Graphics g, int x, int textOrigin) {
		Font fDefault = g.getFont();
		Color cDefault = g.getColor();

		int end = 0;
		// id 127 marks the end of the token list
		while (t.id != 127) {
			// The segment is advanced in place: count is narrowed to each token and offset moves
			// past it, so the caller's Segment ends after the last token.
			int n = t.length;
			switch (t.id) {
			case 0:
				// Id 0 restores the font and colour g had on entry; any other id must index a
				// non-null style.
				if (!cDefault.equals(g.getColor())) {
					g.setColor(cDefault);
				}
				if (!fDefault.equals(g.getFont())) {
					g.setFont(fDefault);
				}
				break;
			default:
				styles[t.id].apply(g, fDefault);
			}

			seg.count = n;

			// Returns the x just past the drawn text, which becomes the start of the next token.
			x = Utilities.drawTabbedText(seg, x, textOrigin, g, expander, 0);
			seg.offset += n;
			end += n;
			t = t.next;
		}

		// g is left with the last token's font and colour.
		return x;
	}

	public static TextStyle[] createStyles() {
		TextStyle[] styles = new TextStyle[11];

		// indices are token type ids
		styles[1] = new TextStyle(new Color(0, 128, 0),
				false, false);

		styles[2] = new TextStyle(new Color(0, 128, 0), false,
				false);

		styles[6] = new TextStyle(new Color(0, 0, 128), false, true);
		styles[7] = new TextStyle(new Color(0, 0, 128), false, true);
		styles[8] = new TextStyle(new Color(0, 0, 128), false, true);

		styles[3] = new TextStyle(Color.blue, false, false);
		styles[4] = new TextStyle(Color.blue, false, false);

		styles[5] = new TextStyle(Color.black, false, true);

		styles[9] = new TextStyle(Color.black, false, false);
		styles[10] = new TextStyle(Color.red, false, false);

		return styles;
	}

	public static boolean regionMatchesChars(boolean ignoreCase, Segment seg,
			int offset, char[] chars) {

		// Same bounds rule as regionMatchesString; an empty array matches whenever offset is
		// within the segment's end.
		int end = offset + chars.length;

		char[] ca = seg.array;

		if (end > seg.offset + seg.count) {
			return false; // match region is out of bounds
		}
		for (int i = offset, j = 0; i < end; i++, j++) {
			char c1 = ca[i];
			char c2 = chars[j];
			if (ignoreCase) {
				c1 = Character.toUpperCase(c1);
				c2 = Character.toUpperCase(c2);
			}
			if (c1 != c2) {
				return false;
			}
		}
		return true;
	}

	public static TextStyle[] createDefaultStyles() {
		TextStyle[] s = new TextStyle[11];

		// indices are token type ids
		s[1] = new TextStyle(new Color(0, 128, 0), false,
				false);

		s[2] = new TextStyle(new Color(0, 128, 0), false,
				false);

		s[6] = new TextStyle(new Color(0, 0, 128), false, true);
		s[7] = new TextStyle(new Color(0, 0, 128), false, true);
		s[8] = new TextStyle(new Color(0, 0, 128), false, true);

		s[3] = new TextStyle(Color.blue, false, false);
		s[4] = new TextStyle(Color.blue, false, false);
		s[5] = new TextStyle(Color.black, false, true);

		s[9] = new TextStyle(Color.black, false, false);
		s[10] = new TextStyle(Color.red, false, false);

		return s;
	}

}
