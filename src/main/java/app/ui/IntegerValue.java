/*
 * Grammar tree node whose evaluate passes itself and the data to the visitor's visit and returns
 * the visitor's result.
 */
package app.ui;

public class IntegerValue extends TreeNode3
{
    public IntegerValue(int id)
    {
        super(id);
    }

    
    public Object evaluate(ModelVisitor result, Object data)
    {
        return result.visit(this, data);
    }
    
    
    public IntegerValue(GrammarParser p, int id)
    {
        super(p, id);
    }
}
