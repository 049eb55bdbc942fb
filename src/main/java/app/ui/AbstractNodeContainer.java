/*
 * Abstract base for containers of Figure children: subclasses supply lookup by index, the index of
 * a child, the child count and all children as an array, while this class keeps only a settable
 * name.
 */
package app.ui;

public abstract class AbstractNodeContainer extends CodeElement
{

    private String name4;

    public final String getName11()
    {
        return name4;
    }

    public abstract int indexOf(Figure modelElement);

    protected AbstractNodeContainer(final ProviderSet damAbstractComponent)
    {
        super(damAbstractComponent);
        // The name starts as null, so getName11 returns null until setName2 is called.
        name4 = null;
    }

    public abstract Figure getChild(int i);

    public abstract int getChildCount();

    public abstract Figure[] getChildren3();

    public final void setName2(String s)
    {
        name4 = s;
    }
}
