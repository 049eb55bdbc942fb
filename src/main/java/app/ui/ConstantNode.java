/*
 * Parse node that double-dispatches accept to the visitor's ConstantNode overload, passing data
 * through and returning its result.
 */
package app.ui;

public class ConstantNode extends ParseNode2
{

    public Object accept(ModelVisitor2 modelvisitor2, Object data)
    {
        return modelvisitor2.visit(this, data);
    }

    public ConstantNode(int i)
    {
        super(i);
    }

    public ConstantNode(ValueOwner valueowner, int i)
    {
        super(valueowner, i);
    }
}
