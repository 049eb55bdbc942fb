/*
 * Parse tree node whose evaluate hands itself and the given data to ModelVisitor.visit and returns
 * the visitor's result.
 */
package app.ui;

public class ValueNode2 extends TreeNode3 {

    /**
     * @param id
     */
    public ValueNode2(int id) {
        super(id);
    }

    public Object evaluate(ModelVisitor v, Object data) {
        return v.visit(this, data);
    }

    /**
     * @param p
     * @param id
     */
    public ValueNode2(GrammarParser p, int id) {
        super(p, id);
    }

}
