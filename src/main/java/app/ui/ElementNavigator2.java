/*
 * Finds tokens of given kinds in a parsed document's header, the run of tokens before its first
 * child node. Each public find method passes a fixed kind code to findByCode, which returns the
 * first matching token or null; findHeadNode and findTail instead return the first and last tokens
 * of the child found by code 26. Subclasses supply the document and the root.
 */
package app.ui;

public abstract class ElementNavigator2 implements EmptyMarker5 {
    public TextNode findBoundary() {
        return this.findByCode(45);
    }

    public TextNode findEnd() {
        return this.findByCode(53);
    }

    public TextNode findFinal() {
        return this.findByCode(47);
    }

    public abstract TextNode getRoot();

    public TextNode findGuard() {
        return this.findByCode(29);
    }

    public TextNode findHeadNode() {
        ParseNode2 child =
            (ParseNode2) this.getDocument().findChild(26);
        return child.getFirstToken();
    }

    public TextNode findInitial() {
        return this.findByCode(63);
    }

    public TextNode findJoin() {
        return this.findByCode(41);
    }

    public TextNode findFork() {
        return this.findByCode(46);
    }

    public TextNode findLabel() {
        return this.findByCode(13);
    }

    public TextNode findMerge() {
        return this.findByCode(50);
    }

    public abstract ParseNode2 getDocument();

    public abstract void setDocument(
        ParseNode2 document);

    // walks the node chain from the document start up to the first child's start
    private TextNode findByCode(int code) {
        TextNode result = null;
        TextNode current = this.getDocument().getFirstToken();
        ParseNode2 firstChild =
            (ParseNode2) this.getDocument().getChild2(0);
        TextNode end = firstChild.getFirstToken();
        // The end token itself is never checked, and if the document starts at its first child the
        // loop does not run and null is returned. Example: tokens A, B, C where C starts child 0
        // and B has the kind gives B.
        while (current != end && result == null) {
            if (current.kind == code) {
                result = current;
            } else {
                current = current.next;
            }
        }
        return result;
    }

    public TextNode findTail() {
        ParseNode2 child =
            (ParseNode2) this.getDocument().findChild(26);
        return child.getLastToken();
    }
}
