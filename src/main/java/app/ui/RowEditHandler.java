/*
 * Cell editor bound to a RowGroupRow. selectAt picks the row under a point, and startEdit opens
 * the selection's editor on the current item. commitEdit renames the row to the editor's text
 * before closing the editor, while cancelEdit only closes it.
 */
package app.ui;

import java.awt.Point;

/**
 * In-place rename of a workflow group row in a RowGroupRow header; the row twin of
 * ListCompartmentEditor.
 */
public class RowEditHandler extends CellEditor2 {

    public void cancelEdit() {
        getSelection().end(getCurrentItem(), this, this);
    }

    /**
     * Rows lie top to bottom from y=0. With heights 50 and 30, y=60 selects index 1; a point below
     * the last row changes nothing.
     */
    public void selectAt(Point pt) {
        int accumulator = 0;
        for (int currentRow = 0; currentRow < getSize(); currentRow++) {
            accumulator += getItem(currentRow).getHeight();
            // Strict less-than, so a point exactly on a row's lower boundary belongs to the next
            // row: y=50 picks index 1.
            if (pt.getY() < accumulator) {
                setRow(currentRow);
                break;
            }
        }
    }

    public void commitEdit() {
        ((RowGroupRow) getModel()).renameElement(getRow(), getSelection().getText());
        getSelection().end(getCurrentItem(), this, this);
    }

    public void startEdit() {
        getSelection().begin(getCurrentItem(), this, this);
    }

    public RowEditHandler(RowGroupRow row) {
        super(row);
    }
}
