package app.ui;

/**
 * Element with a position index, a label and a nesting level. The index is set at construction;
 * the level, label and owner can be changed by any caller.
 */
public class IndexedElement extends ElementBase2 implements Labelled
{
    private int index;
    private int level;
    private String label;

    public static final int MODE_EXTENDED = 2;
    public static final int MODE_BASIC = 1;
    private OrderedLink owner;

    public int getLevel()
    {
        return level;
    }

    public int getIndex()   
    {
        return index;
    }

    public void setIndex(int i_index)    
    {
        index = i_index;
    }

    public void setLevel(int i_level)
    {
        level = i_level;
    }

    public void setOwner(OrderedLink i_owner)
    {
        owner = i_owner;
    }

    public OrderedLink getOwner()
    {
        return owner;
    }

    public void setLabel(String i_label)
    {
        label = i_label;
    }

    public String getLabel()
    {
        return label;
    }

    public IndexedElement(int i_index)
    {
        setIndex(i_index);
    }
}
