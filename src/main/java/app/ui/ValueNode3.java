/*
 * A parse-tree node that evaluates by calling the visitor's visit with itself and the caller's
 * result object.
 */
package app.ui;

public class ValueNode3 extends TreeNode3 {
    public ValueNode3(int id) {
        super(id);
    }

    public Object evaluate(ModelVisitor processor, Object result) {
        return processor.visit(this, result);
    }

    public ValueNode3(GrammarParser p, int i) {
        super(p, i);
    }
}
