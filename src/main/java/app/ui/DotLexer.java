package app.ui;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.Hashtable;

/**
 * Hand-written lexer for the dot graph language. It keeps a three-character window (prev, current,
 * next) and can push back at most one character.
 */
public class DotLexer {
    /**
     * Starts at -1 because the two priming advances in init() each pass a seeded '\n', so the
     * first real character lands on line 1, column 1.
     */
    private int line = -1, column = 1;
    private Reader reader;

    private StringBuffer buffer;
    private int prevColumn;
    private boolean lastWasName = false;

    // storing legal keywords and symbols
    private Hashtable keywords;
    private Hashtable charTokens;

    private PrintWriter debugOut;

    // End-of-file character code
    private static final int EOF = -1;

    /**
     * Seeded with line breaks so the priming advances count them as line starts.
     */
    private int current = (int) '\n';
    private int next = (int) '\n';
    private int prev;
    /**
     * Only one step of pushback exists, so unread() does nothing when this is already set.
     */
    boolean pushedBack = false;

    private int warnCount = 0;
    private int errorCount = 0;

    // Initializer
    //@param reader      a <CODE>java.io.Reader</CODE> implementation
    //@param debugStream a <CODE>java.io.PrintWriter</CODE> stream for debugging output
    //                   or <CODE>null</CODE> if no debugging information is required
    //@throws IllegalArgumentException if reader is null
    public DotLexer(Reader reader, PrintWriter debugStream)
            throws IllegalArgumentException {
        this.keywords = new Hashtable(32);
        this.charTokens = new Hashtable(32);
        this.debugOut = null;
        buffer = new StringBuffer();

        if (reader == null) {
            throw new IllegalArgumentException("Reader cannot be null");
        }
        this.reader = reader;
        this.debugOut = debugStream;

    }

    // Checks wether a character is legal in a dot identifier
    //@param c character to check
    //@return whether the character is OK
    public static boolean isIdChar(char c) {
        // Digits and '.' are accepted anywhere, so a word may be a number such as 1.5 (dot writes
        // sizes so). Currency symbols such as '$' are excluded even though Java accepts them.
        return (Character.isJavaIdentifierStart(c) &&
                Character.getType(c) != Character.CURRENCY_SYMBOL) ||
                Character.isDigit(c) || c == '.';
    }

    private void skipComment() throws IOException {

        if (next == '*') // multi-line comment
        {
            advance();
            advance();// skip /*

            while (true) {
                if (current == EOF) {
                    error("Specification file ends inside a comment");
                    break;
                }
                if (current == '*' && next == '/') {
                    advance();
                    advance();
                    break;
                }
                advance();
            }
        } else if (next == '/') // single line comment
        {
            advance();
            advance();// skip //

            while (current != '\n' && current != '\f' && current != EOF) {
                advance();
            }
        } else {
            error("Malformed comment in specification -- ignored");
            advance();// skip anyway
        }

    }

    /**
     * Logs and counts the error, then always throws DotSyntaxException, so callers never resume
     * after it.
     */
    private void error(String message) {
        String errorMessage = "Lexer" + this.position() + ": " + message;

        if (debugOut != null) {
            debugOut.println("ERROR: " + errorMessage);
        }

        errorCount++;

        throw new DotSyntaxException(errorMessage);
    }

    private int charTokenType(int c) {
        Integer charType = (Integer) charTokens.get(new Integer((char) c));
        return charType == null ? -1 : charType.intValue();
    }

    /**
     * Rewinds the window by one character and restores the position. Only one earlier column is
     * saved (prevColumn), which is why only one step back is allowed.
     */
    private void unread() {
        if (pushedBack) {
            return;
        }

        pushedBack = true;
        // Adjust line column information
        if (prev == '\n') {
            line--;
            column = prevColumn;
        } else {
            column--;
        }

        // The displaced lookahead is parked in prev, so the next advance() restores it without
        // reading.
        int temp = this.next;
        this.next = this.current;
        this.current = this.prev;
        this.prev = temp;
    }

    public String position() {
        return '[' + Integer.toString(line) + '(' + Integer.toString(column) +
                ")]";
    }

    /**
     * Must run before the first nextToken(). Token codes: 0 EOF, 2 to 11 keywords and edge
     * operators, 12 to 19 punctuation, 21 names and strings. Keywords match case-sensitively.
     */
    public void init() throws IOException {
        // add keywords
        keywords.put("strict", new Integer(8));
        // add two way keywords for digraph
        keywords.put("strictdigraph", new Integer(11));
        keywords.put("strictgraph", new Integer(10));
        keywords.put("digraph", new Integer(9));
        keywords.put("graph", new Integer(2));
        keywords.put("subgraph", new Integer(5));
        keywords.put("node", new Integer(3));
        keywords.put("edge", new Integer(4));
        keywords.put("--", new Integer(7));
        keywords.put("->", new Integer(6));

        this.charTokens.put(new Integer(';'), new Integer(12));
        this.charTokens.put(new Integer(','), new Integer(13));
        this.charTokens.put(new Integer('{'), new Integer(14));
        this.charTokens.put(new Integer('}'), new Integer(15));
        this.charTokens.put(new Integer('['), new Integer(16));
        this.charTokens.put(new Integer(']'), new Integer(17));
        this.charTokens.put(new Integer('='), new Integer(18));
        this.charTokens.put(new Integer(':'), new Integer(19));

        advance();
        advance();
    }

    /**
     * Slides the window forward. After an unread it rotates back instead of reading. Once current
     * is EOF, next stays EOF and the reader is not touched again.
     */
    public void advance() throws IOException {
        if (pushedBack) {
            pushedBack = false;
            int temp = prev;
            prev = current;
            current = next;
            next = temp;
        } else {
            prev = current;
            current = next;
            if (current == EOF) {
                next = EOF;
            } else {
                next = reader.read();
            }
        }

        // Handle line continuations (a backslash followed by a line break)
        if (current == '\\' && (next == '\n' || next == '\r')) {
            // A backslash followed by \n, \r or \r\n is dropped together with the break, and
            // current becomes the first character after it. The swallowed break does not increase
            // the line count, because prev is unchanged.
            current = next;
            next = reader.read();
            //Handles all three: \n, \r and \r\n
            if (current == '\r' && next == '\n') {
                current = next;
                next = reader.read();
            }
            current = next;
            next = reader.read();
        }

        // Normalize \r and \r\n to \n
        if (current == '\r') {
            // A lone \r or a \r\n pair becomes a single '\n'. The '\n' of a pair is consumed here.
            if (next == '\n') {
                next = reader.read();
            }
            current = '\n';
        }

        // Line counting happens on the first character after a break. The old column is saved so
        // that unread() can restore it.
        if (prev == '\n') {
            line++;
            prevColumn = column;
            column = 1;
        } else {
            column++;
        }

    }

    /**
     * Debug output appears only when debugLevel is 5 or more and a debug stream was given.
     */
    public Slot nextToken(int debugLevel) throws IOException {
        if (debugLevel > 0) {
            Slot token = scan();
            if (debugOut != null && debugLevel >= 5) {
                debugOut.println("DEBUG: Lexer: next_token() => " +
                        token.index);
            }
            return token;
        } else {
            return scan();
        }
    }

    /**
     * Unlike error(), this only counts and logs, and scanning continues.
     */
    private void warn(String message) {
        if (debugOut != null) {
            debugOut.println("WARNING: Lexer" + this.position() + ": " +
                    message);
        }
        warnCount++;
    }

    // Checks wether a character is legal in a dot identifier
    //@param c character to check (as int)
    //@return whether the character is OK
    public static boolean isIdChar(int c) {
        return isIdChar((char) c);
    }

    private Slot scan() throws IOException {
        Slot result;
        int type;

        // Whitespace includes form feed. Line breaks are already normalized to '\n' by advance().
        while (current == ' ' || current == '\t' || current == '\n' ||
                current == '\f') {
            advance();
        }

        // Symbols
        if (current == '-' && next == '>') {
            // The two-character edge operators are checked first. '-' is neither a char token nor
            // an identifier character, so a lone '-' ends up on the warning path.
            advance();
            advance();
            lastWasName = false;
            return new Slot(6);
        }

        if (current == '-' && next == '-') {
            advance();
            advance();
            lastWasName = false;
            return new Slot(7);
        }

        type = charTokenType(current);

        if (type != -1) {
            // A '{' that does not follow a name yields the subgraph token (5) first. The brace is
            // then pushed back and returned as 14 on the next call. lastWasName is set so the
            // re-read brace is not converted again. Example: "a -> { b }" gives 21, 6, 5, 14, 21,
            // 15.
            if (type == 14 && !lastWasName) {
                result = new Slot(5);
                lastWasName = true;
                // push the brace back so the next call returns it as a plain brace token
                unread();
                return result;
            }
            advance();
            lastWasName = false;
            return new Slot(type);
        }

        if (current == '\"') {
            return scanString();
        }

        // A lone '/' is not a comment and falls through to the warning below. Each comment or
        // ignored character adds one level of recursion.
        if (current == '/' && (next == '*' || next == '/')) {
            skipComment();
            return scan();
        } else if (isIdChar(current)) {
            return scanWord();
        }

        if (current == EOF) {
            lastWasName = false;
            return new Slot(0);
        }

        // An unknown character is reported, skipped, and scanning goes on.
        warn("Unrecognized character '" + new Character((char) current) +
                "'(" + current + ") -- ignored");
        advance();
        return scan();
    }

    /**
     * Expects current to be the opening quote. Only backslash-quote is unescaped; any other
     * backslash is kept literally. An unterminated string throws through error().
     */
    private Slot scanString() throws IOException {
        String val;

        advance();
        // scan to the first non-quote
        synchronized (buffer) {
            // The shared buffer is cleared before each use.
            buffer.delete(0, buffer.length());

            while (current != '\"') {
                // an escaped quote is kept without its backslash
                if (current == '\\' && next == '\"') {
                    // Drops the backslash so the quote is appended and does not end the string.
                    advance();
                }

                if (current == EOF) {
                    error("Specification file ends inside a code string");
                    break;
                }

                buffer.append(new Character((char) current));
                advance();
            }
            val = buffer.toString();
        }
        advance();// skip closing quote

        lastWasName = true;

        return new Slot(21, val);
    }

    /**
     * Reads the longest run of identifier characters. Example: "1.5" gives the word "1.5".
     */
    private Slot scanWord() throws IOException {
        String word;
        char[] c = new char[1];
        Integer type;

        c[0] = (char) current;

        synchronized (buffer) {
            // scan the entire word
            buffer.delete(0, buffer.length());
            buffer.append(c, 0, 1);

            advance();

            while (isIdChar(current)) {
                c[0] = (char) current;
                buffer.append(c, 0, 1);
                advance();
            }

            word = buffer.toString();
        }

        // An exact keyword match gives its code. Anything else becomes a name (21) carrying its
        // text.
        type = (Integer) keywords.get(word);

        if (type == null) {
            lastWasName = true;
            return new Slot(21, word);
        } else {
            lastWasName = false;
            return new Slot(type.intValue());
        } // if

    } // scanWord

} // class
