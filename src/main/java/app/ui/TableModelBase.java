/*
 * Base for property tables: it keeps a display mode, a dirty flag, the owning diagram element and
 * that element's model element, while subclasses supply the rows and values.
 */
package app.ui;

public abstract class TableModelBase
{

    public abstract int getRowCount();

    protected abstract int getLastRowIndex();

    protected abstract int getIndexedColumn(int i);

    public abstract Object getValueAt(int i, int j);

    public abstract void setValueAt(Object value, int i, int j);

    public int getMode()
    {
        return mode;
    }

    public void setMode(int i)
    {
        // Marks dirty only on an actual change; setting the same mode again leaves dirty as it
        // was.
        if(mode != i)
        {
            mode = i;
            dirty = true;
        }
    }

    public void setOwner(DiagramElement5 ce)
    {
        // ports is cleared when the owner's class changes or when exactly one of the old and new
        // owners is null; switching between two owners of the same class keeps it.
        boolean ownerClassChanged = false;
        if(ce != null && owner != null)
            ownerClassChanged = !ce.getClass().equals(owner.getClass());
        else
            ownerClassChanged = ce != owner;
        if(ownerClassChanged)
            ports = null;
        owner = ce;
        if(owner != null)
            model = owner.getModelElement();
        else
            model = null;
    }

    public boolean isFlagged(int i, int j)
    {
        boolean flagged = false;
        // Column 1 is flagged in every row; the row index is ignored.
        if(j == 1)
            flagged = true;
        return flagged;
    }

public TableModelBase()
    {
        mode = 0;
        dirty = false;
        flagged = false;
    }

    protected int mode;
    protected static final int MODE_FIRST = 0;
    protected static final int MODE_SECOND = 1;
    protected ModelElement5 model;
    protected DiagramElement5 owner;
    protected LabeledIndex ports[];
    protected boolean dirty;
    protected boolean flagged;
}
