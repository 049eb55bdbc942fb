package app.ui;

import java.util.Iterator;

public class DelegatingContainer extends NamedObject
    implements ElementList4 
{
    public DelegatingContainer()
    {
        this(null);
    }

    public DelegatingContainer(SequenceDiagramModel owner)
    {
        this(owner, null);
    }

    /**
     * The delegate is always an ElementList28, and the owner may stay null.
     */
    public DelegatingContainer(SequenceDiagramModel owner, String name)
    {
        super(name);
        setOwner(owner);
        setDelegate(new ElementList28());
    }

    private ElementList4 getDelegate()
    {
        return delegate;
    }

    private void setDelegate(ElementList4 delegate)
    {
        this.delegate = delegate;
    }

    public SequenceDiagramModel getOwner()
    {
        return owner;
    }

    public void setOwner(SequenceDiagramModel owner)
    {
        this.owner = owner;
    }

    /**
     * Writes at index size(), one past the last element, through replaceAt.
     */
    public void append(ModelLinkFigure element)
    {
        replaceAt(size(), element);
    }

    public void clear()
    {
        getDelegate().clear();
    }

    public ModelLinkFigure[] getElements()
    {
        return getDelegate().getElements();
    }

    /**
     * Goes through addElement, so each read also re-runs the index loop and adds the element to
     * the delegate.
     */
    public ModelLinkFigure getElementAt(int index)
    {
        return addElement(elementAt(index));
    }

    public void insertAt(int index, ModelLinkFigure element)
    {
        getDelegate().insertAt(index, element);
    }

    public Iterator iterator()
    {
        return getDelegate().iterator();
    }

    public int indexOf(ModelLinkFigure element)
    {
        return getDelegate().indexOf(element);
    }

    public ModelLinkFigure elementAt(int index)
    {
        return getDelegate().elementAt(index);
    }

    public void replaceAt(int index, ModelLinkFigure element)
    {
        getDelegate().replaceAt(index, element);
    }

    public int size()
    {
        return getDelegate().size();
    }

    /**
     * Needs a non-null owner. Every nested item's index is set to the element's position, taken
     * before the element is added.
     */
    public ModelLinkFigure addElement(ModelLinkFigure element)
    {
        for(int i = 0; i < getOwner().size10(); i++)
        {
            for(int j = 0; j < getOwner().removeAt5(i).getElementCount(); j++)
                getOwner().removeAt5(i).removeAt5(j).setIndex(indexOf(element));

        }

        getDelegate().addElement(element);
        return element;
    }

    private ElementList4 delegate;
    private SequenceDiagramModel owner;
}
