/*
 * Edits the row labels of a RowHeaderPanel: commitEdit reports the selection's text through
 * labelChanged before ending the edit, while cancelEdit only ends it.
 */
package app.ui;

import java.awt.Point;

public class ListItemEditor extends CellEditor2
{

    public ListItemEditor(RowHeaderPanel rowheaderpanel)
    {
        super(rowheaderpanel);
    }

    public void cancelEdit()
    {
        getSelection().end(getCurrentItem(), this, this);
    }

    public void selectAt(Point point)
    {
        int i = 0;
        // Item heights are summed and the first row whose bottom exceeds y is chosen; for example,
        // heights 20 and 20 with y 25 pick row 1. A y below every row leaves the row unchanged.
        for(int j = 0; j < getSize(); j++)
        {
            i += getItem(j).getHeight();
            if(point.getY() >= (double)i)
                continue;
            setRow(j);
            j = getSize();
        }

    }

    public void commitEdit()
    {
        ((RowHeaderPanel)getModel()).labelChanged(getRow(), getSelection().getText());
        getSelection().end(getCurrentItem(), this, this);
    }

    public void startEdit()
    {
        getSelection().begin(getCurrentItem(), this, this);
    }
}
