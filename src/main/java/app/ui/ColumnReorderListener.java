/*
 * Lets the user drag a column of a ColumnLayoutBase sideways to reorder it. mousePressed finds the
 * child column under the cursor by adding child widths from the left, then records that column's
 * width and where inside it the press landed. mouseDragged runs the same hit test for the current
 * cursor position and, when the move conditions hold, asks the EditableTable model to move the
 * source column to the target and selects the target. sourceColumn is then advanced to the target,
 * so each drag must begin with mousePressed. All other mouse events are ignored.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;

public class ColumnReorderListener
        extends NoOpInputListener {

    private ColumnLayoutBase table;
    /**
     * All five fields start at 0. If the cursor lies right of every column, the hit-test loop
     * never assigns a column index, so that index keeps its previous value.
     */
    private int draggedWidth, targetWidth, sourceColumn, targetColumn, pressOffset;

    public void setTable(ColumnLayoutBase table) {
        this.table = table;
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public int getColumnCount() {
        return getTable().getChildCount();
    }

    public ColumnReorderListener(ColumnLayoutBase table) {
        this.setTable(table);
    }

    public void mouseMoved(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
        // find the column being moved
        int totalWidth = 0;
        for (int i = 0; i < getColumnCount(); i++) {
            totalWidth += getColumnComponent(i).getWidth();
            if (totalWidth > e.getX()) {
                sourceColumn = i;
                // Setting i to the count ends the loop at the first column whose right edge passes
                // the cursor. For example, widths 50 and 80 with x = 100 give running sums 50 and
                // then 130, so column 1 is chosen.
                i = getColumnCount();
            }
        }
        draggedWidth = getColumnComponent(sourceColumn).getWidth();
        // determine where the mouse was pressed on the source cell
        pressOffset = e.getX();
        // Subtracts the widths of all columns left of the source. With widths 50 and 80, x = 100
        // on column 1 leaves an offset of 100 - 50 = 50.
        for (int i = 0; i < sourceColumn; i++)
            pressOffset -= getColumnComponent(i).getWidth();
    }

    public ColumnLayoutBase getTable() {
        return this.table;
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mouseDragged(MouseEvent e) {
        int totalWidth = 0;
        for (int i = 0; i < getColumnCount(); i++) {
            totalWidth += getColumnComponent(i).getWidth();
            if (totalWidth > e.getX()) {
                targetColumn = i;
                i = getColumnCount();
            }
        }
        targetWidth = getColumnComponent(targetColumn).getWidth();
        // transform the mouse point into the targetcell coordinate system
        int mouseX = e.getX();
        // Converts the cursor x into an offset inside the target column, the same way the press
        // offset is computed.
        for (int i = 0; i < targetColumn; i++)
            mouseX -= getColumnComponent(i).getWidth();
        // move the source column once the cursor is far enough into the target column
        if (targetColumn != sourceColumn && targetColumn != -1
                && getEditableTable().getColumnSpan(getEditableTable().
                getColumnStart(sourceColumn)) > 1
                && getEditableTable().getColumnStart(sourceColumn) ==
                getEditableTable().getColumnStart(targetColumn)
                &&
                (
                        (draggedWidth >= targetWidth)
                                ||
                                (draggedWidth < targetWidth && ((sourceColumn < targetColumn &&
                                        mouseX > (targetWidth - draggedWidth) / 2) ||
                                        (sourceColumn > targetColumn &&
                                                targetWidth - mouseX > (targetWidth - draggedWidth) / 2)))
                )
        ) {
            // Reached only when all of these hold: the target differs from the source and is not
            // -1, the source's column start spans more than one column, and both columns share the
            // same start. In addition, either the dragged column is at least as wide as the
            // target, or the cursor has gone past half the width difference. For example, with a
            // dragged width of 40 and a target width of 100 while moving right, the move happens
            // once mouseX > 30.
            getEditableTable().setMoveColumnIndex(sourceColumn, targetColumn);
            // Following the moved column means later drag events compare against its new index.
            // Without this, the same move would be repeated or undone.
            sourceColumn = targetColumn;
            getEditableTable().setColumnSelectionInterval(targetColumn, targetColumn);
        }
    }

    public void mouseEntered(MouseEvent e) {
    }

    public Component getColumnComponent(int index) {
        return this.getTable().getComponent(index);
    }

    public EditableTable getEditableTable() {
        return this.getTable().getModel();
    }
}
