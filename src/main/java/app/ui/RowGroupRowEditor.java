/*
 * Cell editor for a RowGroupRow that picks a row from a click's x position and drives editing
 * through the selection's begin and end calls, renaming the model's element on commit.
 */
package app.ui;

import java.awt.Point;

public class RowGroupRowEditor extends CellEditor2 {

    public void cancelEdit() {
        getSelection().end(
                getCurrentItem(),
                this,
                this);
    }

    /**
     * Selects the first item whose running total of widths exceeds the click's x; e.g. widths 30
     * and 40 with x = 50 select row 1. A click past the total width leaves the row unchanged.
     */
    public void selectAt(Point pt) {
        int accumulator = 0;
        for (int i=0; i < getSize(); ++i) {
            accumulator += getItem(i).getWidth();
            if (pt.getX() < accumulator) {
                setRow(i);
                // Setting i to the size ends the loop after the first match.
                i = getSize();
            }
        }
    }

    /**
     * The rename reads the selection text before end is called.
     */
    public void commitEdit() {
        ((RowGroupRow)getModel()).renameElement(
                getRow(), getSelection().getText());
        getSelection().end(
                getCurrentItem(),
                this,
                this);
    }

    public void startEdit() {
        getSelection().begin(
                getCurrentItem(),
                this,
                this);
    }

    public RowGroupRowEditor(RowGroupRow model) {
        super(model);
    }
}
