package app.ui;

import javax.swing.text.Segment;

/**
 * SQL token marker.
 * Token ids: 0 plain text, 1 comment, 3 literal, 5 label, 9 operator.
 */
public class SqlTokenMarker extends LineTokenizer {
	/**
	 * Character that opened the current literal, so only the same character closes it; 0 outside a
	 * literal.
	 */
	private char quoteChar = 0;

	protected boolean keywordsOn = false;

	/**
	 * Constructs a SQL token marker.
	 */
	public SqlTokenMarker(KeywordMap keywords) {
		this(keywords,false);
	}

	/**
	 * Constructs a SQL token marker.
	 * 
	 * @param keywordsOn If true, a '!' followed by '=', '<' or '>' is marked as an operator
	 */
	public SqlTokenMarker(KeywordMap keywords, boolean keywordsOn) {
		this.keywords = keywords;
		this.keywordsOn = keywordsOn;
	}

	/**
	 * tmpToken is the state carried over from the previous line: 0 plain, 1 inside a block
	 * comment, 3 inside a literal. The state at the line end is returned for the next line.
	 */
	public byte scanToken(byte tmpToken, Segment line, int loc) {

		int limit;
		int position;

		position = line.offset;
		lastEnd = position;
		tokenStart = position;
		lineStart = position;
		limit = lineEnd = position + line.count;

		loop: for (; position < limit; position++) {
			final char c = line.array[position];
			switch (c) {

			case '-':
				if (tmpToken == 0) {
					if (limit - position >= 2
							&& line.array[position + 1] == '-') {
						markToken(line, position);
						// A "--" comment takes the rest of the line; nothing after it is scanned.
						addToken(limit - position, (byte) 1);
						tokenStart = limit; // ignore the comment's contents

						break loop;
					} else {
						markToken(line, position);
						addToken(1, (byte) 9);
						tokenStart = position + 1;
					}
				}
				break;

			case '+':
			case '<':
			case '>':
			case '^':
			case '|':
			case '~':
			case '%':
			case '&':
			case '=':
				if (tmpToken == 0) {
					markToken(line, position);
					addToken(1, (byte) 9);
					tokenStart = position + 1;
				}
				break;
			case '!':
				if(keywordsOn == false) break;

				if (tmpToken == 0) {
					if (limit - position >= 2
							&& (line.array[position + 1] == '='
									|| line.array[position + 1] == '<' || line.array[position + 1] == '>')) {
						markToken(line, position);
						addToken(1, (byte) 9);
						tokenStart = position + 1;
					}
				}
				break;

			case '/':
				if (tmpToken == 0) {
					if (limit - position >= 2 && line.array[position + 1] == '*') {
						markToken(line, position);
						// markToken runs first, so pending text is flushed as plain before the
						// comment starts.
						tmpToken = 1;
						tokenStart = position;
						position++;
					} else {
						markToken(line, position);
						addToken(1, (byte) 9);
						tokenStart = position + 1;
					}
				}
				break;

			case '*':
				if (tmpToken == 1) {
					int len = lineEnd - position;
					if (len >= 2 && line.array[position + 1] == '/') {
						tmpToken = 0;
						position++; /* skip the closing / */

						addToken(position + 1 - tokenStart, (byte) 1);
						tokenStart = position + 1;
					}
				}
				else if (tmpToken == 0) {
					markToken(line, position);
					addToken(1, (byte) 9);
					tokenStart = position + 1;
				}

				break;

			case '.':
			case '(':
			case ')':
			case ',':
				if (tmpToken == 0) {
					markToken(line, position);
					addToken(1, (byte) 0);
					tokenStart = position + 1;
				}
				break;

			case '[':
				if (tmpToken == 0) {
					markToken(line, position);
					tmpToken = 3;
					// A bracketed name is marked as a literal and is closed only by ']'.
					quoteChar = '[';
					tokenStart = position;
				}
				break;

			case ']':
				if (tmpToken == 3 && quoteChar == '[') {
					tmpToken = 0;
					quoteChar = 0;
					addToken(position + 1 - tokenStart, (byte) 3);
					tokenStart = position + 1;
				}
				break;

			case ':':
				if (tmpToken == 0) {
					// The text before ':' and the colon itself form one label token.
					addToken(position + 1 - tokenStart, (byte) 5);
					tokenStart = position + 1;
				}
				break;
			case '\'':
			case '"':
				if (tmpToken == 0) {
					tmpToken = 3;
					quoteChar = line.array[position];
					addToken(position - tokenStart, (byte) 0);
					tokenStart = position;
				} else if (tmpToken == 3
						&& quoteChar == line.array[position]) {
					tmpToken = 0;
					quoteChar = 0;
					addToken(position + 1 - tokenStart, (byte) 3);
					tokenStart = position + 1;
				}
				break;

			case ' ':
			case '\t':
				if (tmpToken == 0) {
					// Words that are not keywords are not emitted here; they stay pending and
					// merge into the next plain token.
					addToken(line, position, false);
				}
				break;
			}

		} // end big loop

		// The last word is flushed first; what remains then gets the current state's id, so an
		// open comment or literal runs to the line end.
		if (tmpToken == 0) {
			addToken(line, lineEnd, false);
		}

		if (tokenStart != lineEnd) {
			addToken(lineEnd - tokenStart, tmpToken);
		}

		return tmpToken;
	}

	private int tokenStart;

	private int lastEnd;

	private int lineStart;

	private int lineEnd;

	private KeywordMap keywords;

	/**
	 * Adds a token to the linked list of tokens, checking if needed if the
	 * token is a keyword or not.
	 * 
	 * @param line
	 *            The script text
	 * @param end
	 *            The position of the end of the token, which is in 'line'
	 * @param indent
	 *            If true, the text before 'end' that is not yet in a token
	 *            is added as a plain token.
	 */
	private void addToken(Segment line, int end, boolean indent) {

		int length = end - lastEnd;
		byte id = keywords.getValue(line, lastEnd, length);

		if (id != 0) {
			if (lastEnd != tokenStart)
				addToken(lastEnd - tokenStart, (byte) 0);
			addToken(length, id);
			tokenStart = end;
		}

		// Skips the delimiter at end, so the next word starts after it.
		lastEnd = end + 1;

		if (indent && tokenStart < end) {
			addToken(end - tokenStart, (byte) 0);
		}
	}

	/**
	 * Flushes pending text before a one-character token at pos.
	 */
	private void markToken(Segment line, int pos) {
		addToken(line, pos, true);
	}

}
