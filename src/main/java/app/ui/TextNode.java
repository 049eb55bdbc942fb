/*
 * A record with public fields only. create sets only the kind, and leaves the text, positions and
 * links null or zero.
 */
package app.ui;

/**
 * A token of the parsed source. Tokens form a chain through next (forward) and previous
 * (backward). The whitespace and comments in front of a token hang off it as a side chain: prev
 * points at the side chain's tail, whose members link back through prev and forward through next.
 */
public class TextNode {

    /** The token's kind; 0 ends the input. */
    public int kind;

    /**
     * Zero until assigned, since create does not fill them.
     */
    public int beginLine, beginColumn, endLine, endColumn;

    /** Character offset of the token's start in the source. */
    public int offset;

    public String text;

    public TextNode next;

    public TextNode previous;

    public TextNode prev;

    public static TextNode create(int kind) {
        TextNode result = new TextNode();
        result.kind = kind;
        return result;
    }

    public String toString() {
        // Returns null when text was never set.
        return text;
    }
}
