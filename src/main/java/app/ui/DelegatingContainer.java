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
     * Writes at index size(), one past the last element, through insert.
     */
    public void add(ModelLinkFigure element)
    {
        insert(size(), element);
    }

    public void clear()
    {
        getDelegate().clear();
    }

    public ModelLinkFigure[] toArray()
    {
        return getDelegate().toArray();
    }

    /**
     * Goes through remove, so the rows' cells at the element's position are dropped too.
     */
    public ModelLinkFigure removeAt(int index)
    {
        return remove(elementAt(index));
    }

    public void set(int index, ModelLinkFigure element)
    {
        getDelegate().set(index, element);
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

    public void insert(int index, ModelLinkFigure element)
    {
        getDelegate().insert(index, element);
    }

    public ModelLinkFigure get(int index)
    {
        return getDelegate().get(index);
    }

    public int size()
    {
        return getDelegate().size();
    }

    /**
     * Needs a non-null owner. Every row's node lists drop their cell at the element's flat row
     * (its position here plus the sizes of the owner's earlier containers), taken before the
     * element is removed (as SequenceDiagramModel does for a removed item).
     */
    public ModelLinkFigure remove(ModelLinkFigure element)
    {
        int index = indexOf(element);
        for(int i = 0; i < getOwner().indexOf16(this); i++)
            index += getOwner().itemAt(i).size();
        for(int i = 0; i < getOwner().size10(); i++)
        {
            for(int j = 0; j < getOwner().get(i).size(); j++)
                getOwner().get(i).get(j).getElement(index);

        }

        getDelegate().remove(element);
        return element;
    }

    private ElementList4 delegate;
    private SequenceDiagramModel owner;
}
