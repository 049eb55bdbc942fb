/*
 * Parse tree node that evaluates itself by passing itself and the data to the visitor's visit
 * method and returning what that returns.
 */
package app.ui;

public class ParseTreeNode extends TreeNode3 {
    public ParseTreeNode(int i) {
        super(i);
    }

    public Object evaluate(ModelVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    public ParseTreeNode(GrammarParser p, int i) {
        super(p, i);
    }
}
