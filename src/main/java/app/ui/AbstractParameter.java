/*
 * Abstract parameter element that holds a title, an initial value, a direction and one linked
 * typed item. Change notifications and link handlers go through an ItemList27 that the constructor
 * creates. The constructor registers that list as the listener and then links the item it gets
 * from the provider set's icon factory, so onChange fires through a delegate that already exists.
 * The child-related methods report no children and refuse inserts, removes and replacements, so
 * the element acts as a leaf.
 */
package app.ui;

public abstract class AbstractParameter extends CodeElement
{

    private ItemList27 delegate;
    private String title;
    private TypedElementSupport linkedItem;
    private String initialValue;
    private String direction;

    public abstract void init();

    /** The parameter's default value, kept in step with the model's "defaultValue". */
    public String getInitialValue()
    {
        return initialValue;
    }

    public void setInitialValue(String initialValue)
    {
        this.initialValue = initialValue;
    }

    /** The parameter's direction ("in", "out", "inout"). */
    public String getDirection()
    {
        return direction;
    }

    public void setDirection(String direction)
    {
        this.direction = direction;
    }

    public final void reset()
    {
        // Copies the current name into title, which getTypeName returns, so getTypeName shows the
        // name as of the last reset rather than reading it live.
        title = getName2();
    }

    public void setLinkedItem(TypedElementSupport linkedItem)
    {
        // The previous item is kept so onChange can pass both old and new to listeners; on the
        // first call from the constructor the old item is null.
        TypedElementSupport oldItem = this.linkedItem;
        this.linkedItem = linkedItem;
        onChange(oldItem, linkedItem);
    }

    public final char getKind()
    {
        return 'a';
    }

    public boolean isVisible()
    {
        return false;
    }

    public AbstractParameter(ProviderSet iconfactory)
    {
        super(iconfactory);
        delegate = null;
        linkedItem = null;
        // The delegate must exist before setLinkedItem runs below, because onChange calls
        // delegate.fire; the two null assignments above are replaced here.
        delegate = new ItemList27(this);
        setListener(delegate);
        // With no provider set, no item is linked and only a warning is logged, so getLinkedItem
        // returns null.
        if(iconfactory != null)
            setLinkedItem(iconfactory.getIconFactory());
        else
            Log.logStringWarning("Null factory in Paramenter....");
    }

    public CodeElement[] getChildren()
    {
        return null;
    }

    protected void onChange(ElementLocator o, ElementLocator o1)
    {
        // Passes both the old and the new locator to every listener held by the delegate.
        delegate.fire(o, o1);
    }

    public boolean removeChild(CodeElement atomicelement, boolean notify)
    {
        return false;
    }

    public void addItem(LinkHandler linkable)
    {
        delegate.addItem(linkable);
    }

    public final String getTypeName()
    {
        return title;
    }

    public boolean insertChild(CodeElement atomicelement, int i)
    {
        return false;
    }

    public void removeItem(LinkHandler linkable)
    {
        delegate.removeItem(linkable);
    }

    public boolean canContain(CodeElement atomicelement)
    {
        return false;
    }

    public int indexOf(CodeElement atomicelement)
    {
        return -1;
    }

    public LinkHandler[] getItems()
    {
        return delegate.getItems();
    }

    public boolean isReadOnly()
    {
        return false;
    }

    public boolean isExpandable()
    {
        return false;
    }

    public int getCount()
    {
        // Counts the link handlers held by the delegate, not children, since this element has
        // none.
        return delegate.size();
    }

    public boolean isSelectable()
    {
        return false;
    }

    public boolean setChildAt(int i, CodeElement atomicelement)
    {
        return false;
    }

    public TypedElementSupport getLinkedItem()
    {
        return linkedItem;
    }
}
