package app.ui;

/**
 * Parse error that can build its own message from the tokens found and the token sequences that
 * were expected. That happens only when it is created through the three-argument constructor.
 */
public class ParseException2 extends Exception {

    /**
    This is the last token that has been consumed successfully. The token
    following this token is the first error token.
    */
    public TreeNode2 currentToken;

    /**
    Each entry in this array is an array of integers.  Each array
    of integers represents a sequence of tokens (by their ordinal
    values) that is expected at this point of the parse.
    */
    public int[][] expectedTokenSequences;

    /**
    The token images of the parser, indexed by token kind.
    */
    public String[] tokenImage;

    /**
    Whether the message is built from the tokens given to the constructor.
    */
    protected boolean specialConstructor;

    public ParseException2(String message) {
        super(message);
        specialConstructor = false;
    }
    public ParseException2() {
        specialConstructor = false;
    }
    public ParseException2(TreeNode2 currentTokenVal, int[][] expectedTokenSequencesVal, String[] tokenImageVal ) {
        super("");
        specialConstructor = true;
        currentToken = currentTokenVal;
        expectedTokenSequences = expectedTokenSequencesVal;
        tokenImage = tokenImageVal;
    }
    /**
    Method to convert a token to a string with escapes for
    special and non-printable characters.
    */
    protected String addEscapes(String str) {
        StringBuffer retval = new StringBuffer();
        char ch;
        for (int i = 0; i < str.length(); i++) {
            switch (str.charAt(i))
            {
                // NUL characters are dropped from the output entirely.
                case 0: continue;
                case '\b': retval.append("\\b"); continue;
                case '\t': retval.append("\\t"); continue;
                case '\n': retval.append("\\n"); continue;
                case '\f': retval.append("\\f"); continue;
                case '\r': retval.append("\\r"); continue;
                case '\"': retval.append("\\\""); continue;
                case '\'': retval.append("\\\'"); continue;
                case '\\': retval.append("\\\\"); continue;
                default:
                    if ((ch = str.charAt(i)) < 0x20 || ch > 0x7e)
                    {
                        String s = new StringBuffer().append("0000").append(Integer.toString(ch, 16)).toString();
                        retval.append("\\u" + s.substring(s.length() - 4, s.length()));
                    }
                    else
                    {
                        retval.append(ch);
                    }
                    continue;
            }
        }
        return retval.toString();
    }
    public String getMessage() {
        // Messages from the plain constructors are returned unchanged. Only the token constructor
        // builds one here.
        if (!specialConstructor) {
            return super.getMessage();
        }
        int maxSize = 0;
        String expected = "";
        // Collects every expected sequence, one per line, and records the longest length in
        // maxSize.
        for (int i = 0; i < expectedTokenSequences.length; i++) {
            if (maxSize < expectedTokenSequences[i].length) {
                maxSize = expectedTokenSequences[i].length;
            }
            for (int j = 0; j < expectedTokenSequences[i].length; j++) {
                expected += tokenImage[expectedTokenSequences[i][j]] + " ";
            }
            // A sequence that does not end in token kind 0 gets "..." appended.
            if (expectedTokenSequences[i][expectedTokenSequences[i].length - 1] != 0) {
                expected += "...";
            }
            expected += lineSeparator + "    ";
        }
        String retval = "Encountered \"";
        // The text shown starts at the parent of currentToken and follows parent links for at most
        // maxSize tokens.
        TreeNode2 tok = currentToken.parent;
        for (int i = 0; i < maxSize; i++) {
            if (i != 0) {
                retval += " ";
            }
            // A kind 0 token prints tokenImage[0] and stops the walk.
            if (tok.kind == 0) {
                retval += tokenImage[0];
                break;
            }
            retval += addEscapes(tok.label);
            tok = tok.parent;
        }
        // Line and column are read from the parent's index and count fields.
        retval += "\" at line " + currentToken.parent.index + ", column " + currentToken.parent.count;
        retval += "." + lineSeparator;
        // Uses the singular heading when there is exactly one expected sequence.
        if (expectedTokenSequences.length == 1) {
            retval += "Was expecting:" + lineSeparator + "    ";
        } else {
            retval += "Was expecting one of:" + lineSeparator + "    ";
        }
        retval += expected;
        return retval;
    }

    /**
    The end of line string for this machine.
    */
    protected String lineSeparator = System.getProperty("line.separator", "\n");
}
