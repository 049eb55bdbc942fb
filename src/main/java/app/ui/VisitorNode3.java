/*
 * Tree node that accepts a ModelVisitor: evaluate passes itself and the argument to visit and
 * returns the visitor's result.
 */
package app.ui;

public class VisitorNode3 extends TreeNode3
{
    public Object evaluate(final ModelVisitor modelVisitor, final Object o) {
        return modelVisitor.visit(this, o);
    }
    
    public VisitorNode3(final int n) {
        super(n);
    }
    
    public VisitorNode3(final GrammarParser grammarParser, final int n) {
        super(grammarParser, n);
    }
}
