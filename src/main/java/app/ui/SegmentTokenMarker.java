package app.ui;

import javax.swing.text.Segment;

/**
 * Tokenizes lines of shell script text.
 */
public class SegmentTokenMarker extends LineTokenizer {
	
	// ----------------------- Static -----------------------
	
	/** State inside a ${...} variable reference. */
	public static final byte STATE_DOLLAR_BRACE = 100;
	
	// ---------------------- Methods -----------------------
	
	/**
     * Tokenizes a line based on the specified line context and returns the
     * line context at the end of the line.
     * <p>
     * @param context the line context at the start of the line
     * @param s the line to tokenize
     * @param line the line number
     * @return the line context at the end of the line
     */
	public byte scanToken(byte context, Segment s, int line) {
		// Contexts: 0 is normal text, 1 is a comment, and 3 is a double-quoted string or a
		// here-document. Context 4 is a single-quoted string, emitted as 3. Token 6 is a command
		// word, 7 is a variable, 100 is a ${...} reference, and 10 is an unclosed ${.
		char[] array = s.array;
		// 0: before a command, 1: inside a command word, 2: after it
		byte commandState = 0;
		int offset = s.offset;
		int lastTokenBegin = offset;
		int limit = s.count + offset;
		
		// A here-document continues until a line equal to its delimiter
		if (context == 3 && line != 0 && lineStates[line - 1].value != null) {
			String delimiter = (String) lineStates[line - 1].value;
			// The whole line must equal the delimiter. For example, "EOF" ends only on a line of
			// exactly those three characters.
			if (delimiter != null && delimiter.length() == s.count
					&& SyntaxUtils.regionMatchesString(false, s, offset, delimiter)) {
				addToken(s.count, (byte) 3);
				return 0;
			}
			addToken(s.count, (byte) 3);
			// This carries the delimiter forward so the next line can check it.
			lineStates[line].value = delimiter;
			return 3;
		}
		
		// Each backslash toggles the flag, so a pair cancels out. The following character clears
		// it.
		boolean escaped = false;
		
		scan: for (int i = offset; i < limit; i++) {
			
			int next = i + 1;
			char currentChar = array[i];
			if (currentChar == '\\') {
				escaped = !escaped;
			}
			else switch (context) {
			
			// Normal text
			case 0:
				switch (currentChar) {
				case '\t':
				case ' ':
				case '(':
				case ')':
					escaped = false;
					// Whitespace or a parenthesis ends a command word.
					if (commandState == 1) {
						addToken(i - lastTokenBegin, (byte) 6);
						lastTokenBegin = i;
						commandState = 2;
					}
					continue;
				case '"':
					if (escaped) {
						escaped = false;
						continue;
					}
					addToken(i - lastTokenBegin, context);
					context = 3;
					// A null data value marks this context 3 as a quoted string, not a
					// here-document.
					lineStates[line].value = null;
					commandState = 2;
					lastTokenBegin = i;
					continue;
				case '#':
					if (escaped) {
						escaped = false;
						continue;
					}
					addToken(i - lastTokenBegin, context);
					// An unescaped # makes the rest of the line a comment and stops the scan.
					addToken(limit - i, (byte) 1);
					lastTokenBegin = limit;
					break scan;
				case '$':
					if (escaped) {
						escaped = false;
						continue;
					}
					addToken(i - lastTokenBegin, context);
					commandState = 2;
					lastTokenBegin = i;
					// "$(" stays in normal text and "${" enters the brace state. Any other
					// character, or the end of the line, starts a plain variable.
					if (limit - i >= 2) {
						switch (array[next]) {
						case '(':
							continue;
						case '{':
							context = STATE_DOLLAR_BRACE;
							continue;
						default:
							context = 7;
							continue;
						}
					}
					context = 7;
					continue;
				case '&':
				case ';':
				case '|':
					if (escaped) {
						escaped = false;
						continue;
					}
					// Separators emit no token. They reset the state so the next word is marked as
					// a command.
					commandState = 0;
					continue;
				case '\'':
					if (escaped) {
						escaped = false;
						continue;
					}
					addToken(i - lastTokenBegin, context);
					context = 4;
					commandState = 2;
					lastTokenBegin = i;
					continue;
				case '<':
					if (escaped) {
						escaped = false;
						continue;
					}
					// "<<" starts a here-document; the rest of the line is its delimiter
					if (limit - i > 1 && array[next] == '<') {
						addToken(i - lastTokenBegin, context);
						context = 3;
						lastTokenBegin = i;
						lineStates[line].value = new String(array, i + 2, limit - (i + 2));
					}
					continue;
				case '=':
					escaped = false;
					if (commandState == 1) {
						addToken(i - lastTokenBegin, context);
						lastTokenBegin = i;
						commandState = 2;
					}
					continue;
				default:
					escaped = false;
					// Only the first letter after a separator starts a command word. State 2 keeps
					// later words out.
					if (Character.isLetter(currentChar) && commandState == 0) {
						addToken(i - lastTokenBegin, context);
						lastTokenBegin = i;
						commandState++;
					}
					continue;
				}
			
			// Double quoted string
			case 3:
				if (escaped) {
					escaped = false;
					break;
				}
				if (currentChar == '"') {
					addToken(next - lastTokenBegin, context);
					commandState = 2;
					lastTokenBegin = next;
					context = 0;
					break;
				}
				escaped = false;
				break;
			
			// Single quoted string
			case 4:
				if (escaped) {
					escaped = false;
					break;
				}
				if (currentChar == '\'') {
					addToken(next - lastTokenBegin, (byte) 3);
					commandState = 2;
					lastTokenBegin = next;
					context = 0;
					break;
				}
				escaped = false;
				break;
			
			// Variable reference
			case 7:
				escaped = false;
				if (!Character.isLetterOrDigit(currentChar) && currentChar != '_') {
					// A non-name character right after $ belongs to the variable, so "$?" becomes
					// a two-character token.
					if (i != offset && array[i - 1] == '$') {
						addToken(next - lastTokenBegin, context);
						lastTokenBegin = next;
						context = 0;
						break;
					}
					addToken(i - lastTokenBegin, context);
					lastTokenBegin = i;
					context = 0;
				}
				break;
			
			case STATE_DOLLAR_BRACE:
				escaped = false;
				if (currentChar == '}') {
					addToken(next - lastTokenBegin, (byte) 7);
					lastTokenBegin = next;
					context = 0;
				}
				break;
			
			default:
				throw new InternalError("Invalid state: " + context);
			}
		
		}
		
		// At line end, a single quote is emitted as 3 but 4 is returned, so it continues on the
		// next line. Plain variables end here. An unclosed ${ is emitted as 10, and context resets
		// to 0.
		switch (context) {
		case 0:
			if (commandState == 1) {
				addToken(limit - lastTokenBegin, (byte) 6);
				break;
			}
			addToken(limit - lastTokenBegin, context);
			break;
		case 4:
			addToken(limit - lastTokenBegin, (byte) 3);
			break;
		case 7:
			addToken(limit - lastTokenBegin, context);
			context = 0;
			break;
		case STATE_DOLLAR_BRACE:
			addToken(limit - lastTokenBegin, (byte) 10);
			context = 0;
			break;
		default:
			addToken(limit - lastTokenBegin, context);
			break;
		}
		
		return context;
	}
}
