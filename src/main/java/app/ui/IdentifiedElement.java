/*
 * Parse node that adds only visitor dispatch: accept hands itself and the data to the visitor's
 * visit method.
 */
package app.ui;

public class IdentifiedElement extends ParseNode2 {
    public IdentifiedElement(int i) {
        super(i);
    }

    public IdentifiedElement(ValueOwner parser, int i) {
        super(parser, i);
    }

    public Object accept(ModelVisitor2 visitor, Object data) {
        return visitor.visit(this, data);
    }
}
