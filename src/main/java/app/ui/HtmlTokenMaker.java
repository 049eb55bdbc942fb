package app.ui;

import javax.swing.text.Segment;

/**
 * HTML scanner.
 *
 * <p>Line states:<br>
 * 0 - No special state.<br>
 * 1 - Currently in an HTML comment.<br>
 * 2 - Currently in a script multi-line comment.<br>
 * 3 - Currently in a double-quote string.<br>
 * 4 - Currently in a single-quote string.<br>
 * 6 - Currently in a tag.<br>
 * 7 - Currently in an entity.<br>
 * 100 - Currently in JavaScript.<br>
 */
public class HtmlTokenMaker extends LineTokenizer
{

  /**
   * Keyword lookup table for script text.
   */
  private KeywordMap tokenFactory;

  /**
   * Start of the word currently being checked for a keyword.
   */
  private int tokenStart;

  /**
   * Start of the text not yet emitted as a token.
   */
  private int segmentStart;

  /**
   * Whether we should highlight JavaScript.
   */
  private boolean highlightScripts;

  /**
   * Script state. A string that ends inside a script also returns to this state.
   */
  public static final byte STATE_NULL = 100;

  /**
   * Constructor.
   */
  public HtmlTokenMaker()
  {
    this(true);
  }


  /**
   * Constructor.
   *
   * @param scripts Whether JavaScript should be highlighted.
   */
  public HtmlTokenMaker(boolean scripts)
  {
    highlightScripts = scripts;
    tokenFactory = JavaScriptLexer.getKeywordTable();
  }

  /**
   * Scans one line and emits its tokens.
   *
   * @param initialTokenType The state the line begins in.
   * @param segment The segment to get tokens from.
   * @param initialOffset The offset in the document of the line.
   * @return The state to begin the next line with.
   */
  public byte scanToken(byte initialTokenType, Segment segment,
                        int initialOffset)
  {

    char[] array = segment.array;
    int offset = segment.offset;
    // segmentStart marks the start of text not yet emitted. tokenStart marks the start of the
    // current word for keyword lookup.
    segmentStart = offset;
    tokenStart = offset;

    byte tokenType = initialTokenType;
    int end = segment.count + offset;

    // Set right after an unescaped backslash.
    boolean escaped = false;

    scan:
    for (int i = offset; i < end; i++)
    {
      int next = i + 1;
      char c = array[i];

      // A backslash toggles escaped in every state, so two in a row cancel out. The backslash
      // itself never reaches the state switch.
      if (c == '\\')
      {
        escaped = !escaped;
      }
      else
      {
        switch (tokenType)
        {
          case 0:
            escaped = false;
            switch (c)
            {
              case '&':
                addToken(i - segmentStart, tokenType);
                tokenStart = i;
                segmentStart = i;
                tokenType = 7;
                break;

              case '<':
                addToken(i - segmentStart, tokenType);
                tokenStart = i;
                segmentStart = i;
                if (SyntaxUtils.regionMatchesString(false, segment, next, "!--"))
                {
                  // Together with the loop increment, this places i just past "<!--".
                  i += 3;
                  tokenType = 1;
                  break;
                }
                if (highlightScripts
                    && SyntaxUtils.regionMatchesString(true, segment, next, "script>"))
                {
                  // The eight characters of "<script>" are emitted as one tag token, and scanning
                  // continues in script state.
                  addToken(8, (byte) 6);
                  i += 7;
                  tokenStart = i + 1;
                  segmentStart = i + 1;
                  tokenType = STATE_NULL;
                  break;
                }
                tokenType = 6;
                break;

              default:
                break;
            }
            break;

          case 1:
            escaped = false;
            // The match starts at the first '-', so the emitted comment includes the whole "-->".
            if (SyntaxUtils.regionMatchesString(false, segment, i, "-->"))
            {
              addToken(i + 3 - segmentStart, tokenType);
              segmentStart = tokenStart = i + 3;
              tokenType = 0;
            }
            break;

          case 2:
            escaped = false;
            // The length check guards the read of array[next] at the end of the line.
            if (c == '*' && end - i > 1 && array[next] == '/')
            {
              i += 2;
              addToken(i - segmentStart, (byte) 2);
              tokenStart = i;
              segmentStart = i;
              tokenType = STATE_NULL;
            }
            break;

          case 3:
            // An escaped quote cannot close the string.
            if (escaped)
            {
              escaped = false;
              break;
            }
            if (c == '"')
            {
              addToken(next - segmentStart, (byte) 3);
              tokenStart = next;
              segmentStart = next;
              tokenType = STATE_NULL;
            }
            break;

          case 4:
            if (escaped)
            {
              escaped = false;
              break;
            }
            if (c == '\'')
            {
              // Single-quoted strings use the same token type 3 as double-quoted ones.
              addToken(next - segmentStart, (byte) 3);
              tokenStart = next;
              segmentStart = next;
              tokenType = STATE_NULL;
            }
            break;

          case 6: // Tag names and SGML
            escaped = false;
            if (c == '>')
            {
              addToken(next - segmentStart, tokenType);
              tokenStart = next;
              segmentStart = next;
              tokenType = 0;
            }
            break;

          case 7:
            escaped = false;
            if (c == ';')
            {
              addToken(next - segmentStart, tokenType);
              tokenStart = next;
              segmentStart = next;
              tokenType = 0;
            }
            break;

          // In script state, punctuation ends the current word. addToken(segment, i, c) checks
          // that word for a keyword before the character is handled.
          case STATE_NULL:
            switch (c)
            {
              case '\"':
                if (escaped)
                {
                  escaped = false;
                  break;
                }
                addToken(segment, i, c);
                addToken(i - segmentStart, (byte) 0);
                tokenStart = i;
                segmentStart = i;
                tokenType = 3;
                break;

              case '\'':
                if (escaped)
                {
                  escaped = false;
                  break;
                }
                addToken(segment, i, c);
                addToken(i - segmentStart, (byte) 0);
                tokenStart = i;
                segmentStart = i;
                tokenType = 4;
                break;

              case '/':
                escaped = false;
                addToken(segment, i, c);
                if (end - i > 1)
                {
                  addToken(i - segmentStart, (byte) 0);
                  tokenStart = i;
                  segmentStart = i;
                  if (array[next] == '/')
                  {
                    // "//" makes the rest of the line a comment of type 2 and stops scanning.
                    addToken(end - i, (byte) 2);
                    tokenStart = end;
                    segmentStart = end;
                    break scan;
                  }
                  if (array[next] == '*')
                  {
                    tokenType = 2;
                  }
                }
                break;

              case '<':
                escaped = false;
                addToken(segment, i, c);
                // "</script>" is nine characters. It is emitted as a tag, and scanning returns to
                // state 0.
                if (SyntaxUtils.regionMatchesString(true, segment, next,
                    "/script>"))
                {
                  addToken(i - segmentStart, (byte) 0);
                  addToken(9, (byte) 6);
                  i += 8;
                  tokenStart = i + 1;
                  segmentStart = i + 1;
                  tokenType = 0;
                }
                break;

              default:
                escaped = false;
                // Letters, digits and '_' extend the current word.
                if (!Character.isLetterOrDigit(c) && c != '_')
                {
                  addToken(segment, i, c);
                }
                break;

            } // End of switch (c).
            break;

          default:
            // Any state not listed above, including an unexpected initial state, throws
            // InternalError.
            throw new InternalError("Invalid state: " + tokenType);

        } // End of switch (tokenType).
      }
    }

    // Remember what token type to begin the next line with.
    switch (tokenType)
    {
      // An unclosed string is emitted as type 10 and the next line resumes in script state.
      // Comments and tags carry over to the next line unchanged.
      case 3:
      case 4:
        addToken(end - segmentStart, (byte) 10);
        tokenType = STATE_NULL;
        break;

      case 7:
        addToken(end - segmentStart, (byte) 10);
        // An unclosed entity is also emitted as type 10 but resumes in state 0.
        tokenType = 0;
        break;

      case STATE_NULL:
        // Flushes the last word of the line for keyword lookup.
        addToken(segment, end, '\0');
        addToken(end - segmentStart, (byte) 0);
        break;

      default:
        addToken(end - segmentStart, tokenType);
        break;
    }

    return tokenType;

  }

  /**
   * Emits a keyword token if the word ending at <code>i</code> is a keyword.
   */
  private boolean addToken(Segment segment, int i, char c)
  {
    // Always returns false. tokenStart moves one past the delimiter; for example, a delimiter at 3
    // after a word starting at 0 checks a word of length 3.
    int startOffset = i + 1;
    int length = i - tokenStart;
    byte tokenType = tokenFactory.getValue(segment, tokenStart, length);
    if (tokenType != 0)
    {
      // Text before the keyword is emitted first as plain type 0.
      if (tokenStart != segmentStart)
        addToken(tokenStart - segmentStart, (byte) 0);
      addToken(length, tokenType);
      // The delimiter stays in the pending text, which starts the next token.
      segmentStart = i;
    }
    tokenStart = startOffset;
    return false;
  }

}
