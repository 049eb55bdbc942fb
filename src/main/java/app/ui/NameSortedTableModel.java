/*
 * Single-row table whose column 0 shows the label Name and column 1 shows the owner's model
 * element name. setValueAt writes that name and then sets the inherited flagged field, which
 * blocks later writes. getIndexedColumn maps a display index to a data row, sorting by label when
 * a sort mode is set.
 */
package app.ui;

import java.util.Arrays;

public class NameSortedTableModel extends TableModelBase
{

    private static final int NAME_COLUMN = 0;
    private static final String NAME_TITLE = "Name";
    private static final int NAME_FIELD = 1;

    public NameSortedTableModel()
    {
    }

    public int getRowCount()
    {
        return 1;
    }

    protected int getLastRowIndex()
    {
        return 2;
    }

    public Object getValueAt(int i, int j)
    {
        Object value = null;
        // Every cell other than row 0 in columns 0 and 1 yields null, and a missing model element
        // also yields null.
        if(j == 0)
        {
            if(i == 0)
                value = "Name";
        } else
        if(j == 1 && i == 0)
        {
            ModelElement5 modelelement5 = owner.getModelElement();
            if(modelelement5 != null)
                value = modelelement5.getName();
        }
        return value;
    }

    public void setValueAt(Object value, int i, int j)
    {
        // Only column 1 is writable, and only while flagged is false. The cast below requires a
        // String.
        if(j != 1 || flagged)
            return;
        if(i == 0)
        {
            ModelElement5 modelelement5 = owner.getModelElement();
            if(modelelement5 != null)
            {
                modelelement5.setName((String)value);
                flagged = true;
            }
        }
    }

    protected int getIndexedColumn(int i)
    {
        // Mode -1 means no sorting, so the index maps to itself. Mode 0 sorts ascending, and any
        // other mode sorts descending.
        if(mode == -1)
            return i;
        int j = getRowCount();
        int k;
        // The LabeledIndex array is built once, and later calls re-sort it only when dirty is set.
        // With one row, index 0 always maps to row 0.
        if(ports == null)
        {
            ports = new LabeledIndex[j];
            for(int l = 0; l < j; l++)
            {
                String s = (String)getValueAt(l, 0);
                LabeledIndex labeledindex = new LabeledIndex();
                labeledindex.setLabel(s);
                labeledindex.setIndex(l);
                ports[l] = labeledindex;
            }

            NameComparator5 namecomparator5 = new NameComparator5();
            namecomparator5.setAscending(mode == 0);
            Arrays.sort(ports, namecomparator5);
        } else
        if(dirty)
        {
            NameComparator5 namecomparator5 = new NameComparator5();
            namecomparator5.setAscending(mode == 0);
            Arrays.sort(ports, namecomparator5);
            dirty = false;
        }
        k = ports[i].getIndex();
        return k;
    }
}
