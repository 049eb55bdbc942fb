/*
 * Tree node whose evaluate method double-dispatches to the visitor's IntegerNode overload and
 * returns its result.
 */
package app.ui;

public class IntegerNode extends TreeNode3
{
    public IntegerNode(GrammarParser grammarparser, int i)
    {
        super(grammarparser, i);
    }

    public IntegerNode(int i)
    {
        super(i);
    }

    public Object evaluate(ModelVisitor modelvisitor, Object obj)
    {
        return modelvisitor.visit(this, obj);
    }
}
