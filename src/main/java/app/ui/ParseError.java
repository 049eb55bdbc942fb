/*
 * getMessage holds the only logic. For the three-argument form it echoes the tokens that failed,
 * gives the first failing token's position, and lists each expected sequence on its own indented
 * line. The other forms return the plain exception message, which is null for the no-argument one.
 */
package app.ui;

/**
 * Error thrown by GrammarParser. The three-argument form builds its message from the last token
 * matched and the token sequences that were expected next.
 */
public class ParseError extends Exception {

    /**
     * The last token matched; the token after it is the one that failed.
     */
    public TreeNode7 currentToken;

    /**
     * Each row is one sequence of token kinds that would have been accepted.
     */
    public int[][] expectedTokenSequences;

    /**
     * The parser's token images, indexed by kind.
     */
    public String[] tokenImage;

    /**
     * Set by every constructor and true only for the three-argument form, the only case in which
     * the expected-token fields are read.
     */
    protected boolean specialConstructor;

    /**
     * Falls back to a bare newline when the property is unset.
     */
    protected String lineSeparator = System.getProperty("line.separator", "\n");

    public ParseError(TreeNode7 currentToken, int[][] expectedTokenSequences, String[] tokenImage) {
        super("");
        specialConstructor = true;
        this.currentToken = currentToken;
        this.expectedTokenSequences = expectedTokenSequences;
        this.tokenImage = tokenImage;
    }

    public ParseError() {
        specialConstructor = false;
    }

    public ParseError(String message) {
        super(message);
        specialConstructor = false;
    }

    public String getMessage() {
        if (!specialConstructor) {
            return super.getMessage();
        }
        // maxSize ends as the length of the longest expected sequence and caps how many input
        // tokens are echoed below.
        int maxSize = 0;
        StringBuffer expected = new StringBuffer();
        for (int i = 0; i < expectedTokenSequences.length; i++) {
            if (maxSize < expectedTokenSequences[i].length) {
                maxSize = expectedTokenSequences[i].length;
            }
            for (int j = 0; j < expectedTokenSequences[i].length; j++) {
                expected.append(tokenImage[expectedTokenSequences[i][j]]).append(' ');
            }
            // A sequence whose last kind is not 0 gets a trailing "...".
            if (expectedTokenSequences[i][expectedTokenSequences[i].length - 1] != 0) {
                expected.append("...");
            }
            expected.append(lineSeparator).append("    ");
        }
        StringBuffer retval = new StringBuffer("Encountered \"");
        TreeNode7 tok = currentToken.next;
        // With expected sequences {4} and {6, 9}, maxSize is 2, so at most two tokens after
        // currentToken are echoed, fewer if the chain ends. An EOF token prints tokenImage[0] and
        // stops the echo.
        for (int i = 0; i < maxSize && tok != null; i++) {
            if (i != 0) {
                retval.append(' ');
            }
            if (tok.kind == ParserConstants.EOF) {
                retval.append(tokenImage[0]);
                break;
            }
            retval.append(TextEscaper.escapeString(tok.name));
            tok = tok.next;
        }
        if (currentToken.next != null) {
            // The first failing token's left field is printed as the line and its top field as the
            // column.
            retval.append("\" at line ").append(currentToken.next.left).append(", column ").append(currentToken.next.top);
        }
        retval.append('.').append(lineSeparator);
        if (expectedTokenSequences.length == 1) {
            retval.append("Was expecting:").append(lineSeparator).append("    ");
        } else {
            retval.append("Was expecting one of:").append(lineSeparator).append("    ");
        }
        retval.append(expected);
        return retval.toString();
    }
}
