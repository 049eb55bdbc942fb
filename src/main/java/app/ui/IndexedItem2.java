package app.ui;

public class IndexedItem2 extends ParseNode2
{
    public IndexedItem2(int number)
    {
        super(number);
    }

    public IndexedItem2(ValueOwner p, int n)
    {
        super(p, n);
    }

    /**
     * Double dispatch: hands this node to the visitor's visit and returns its result.
     */
    public Object accept(ModelVisitor2 v, Object o)
    {
        return v.visit(this, o);
    }
}
