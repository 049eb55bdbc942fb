/*
 * Handles mouse input on a column header so that a press and drag can reorder columns within a
 * group. mousePressed records the column under the pointer, its width and the pointer's offset
 * into it. Each mouseDragged finds the column now under the pointer and, when the move conditions
 * hold, has the table move the source column there and makes that column the new source. The
 * remaining mouse callbacks do nothing.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;

public class ColumnDragHandler extends NoOpInputListener {
    private int targetColumn;
    private int sourceWidth;
    private int targetWidth;
    private ColumnLayoutBase header;
    private int pressOffset;
    private int sourceColumn;

public void setHeader(ColumnLayoutBase header) {
    this.header = header;
}

@Override
public void mouseExited(MouseEvent e) {
}

@Override
public void mouseReleased(MouseEvent e) {
}

public int getColumnCount() {
    ColumnLayoutBase header = getHeader();
    return header.getChildCount();
}

public ColumnDragHandler(ColumnLayoutBase h) {
    setHeader(h);
}

@Override
public void mouseMoved(MouseEvent e) {
}

@Override
public void mousePressed(MouseEvent e) {
    int sum = 0;
    // Widths are summed left to right, and the first column whose right edge passes x is taken;
    // setting i to the count ends the loop. When x lies past every column, sourceColumn keeps its
    // previous value.
    for (int i = 0; i < getColumnCount(); i++) {
        Component c = getColumnComponent(i);
        sum += c.getWidth();
        if (sum > e.getX()) {
            sourceColumn = i;
            i = getColumnCount();
        }
    }
    sourceWidth = getColumnComponent(sourceColumn).getWidth();
    // The offset is x minus the widths of the columns to the left, e.g. widths 50 and 80 with x 70
    // give column 1 and offset 20.
    pressOffset = e.getX();
    for (int i = 0; i < sourceColumn; i++) {
        Component c = getColumnComponent(i);
        pressOffset -= c.getWidth();
    }
}

public ColumnLayoutBase getHeader() {
    return header;
}

@Override
public void mouseClicked(MouseEvent e) {
}

@Override
public void mouseDragged(MouseEvent e) {
    // This is the same left-to-right scan as on press, but it yields the target column and the
    // pointer's offset into it.
    int sum = 0;
    for (int i = 0; i < getColumnCount(); i++) {
        Component c = getColumnComponent(i);
        sum += c.getWidth();
        if (sum > e.getX()) {
            targetColumn = i;
            i = getColumnCount();
        }
    }
    targetWidth = getColumnComponent(targetColumn).getWidth();
    int offsetDrag = e.getX();
    for (int i = 0; i < targetColumn; i++) {
        Component c = getColumnComponent(i);
        offsetDrag -= c.getWidth();
    }
    // A move needs a changed column, a source group start spanning more than one column, and the
    // same group start for both columns. When the target is wider, the pointer must also pass half
    // the width difference: with source 40 and target 100, a drag to the right needs offsetDrag
    // above 30, and a drag to the left needs it below 70.
    if (targetColumn != sourceColumn
            && targetColumn != -1
            && getTable().getColumnSpan(getTable().getColumnStart(sourceColumn)) > 1
            && getTable().getColumnStart(sourceColumn) == getTable().getColumnStart(targetColumn)
            && (sourceWidth >= targetWidth
            || sourceWidth < targetWidth && (sourceColumn < targetColumn && offsetDrag > (targetWidth - sourceWidth) / 2 || sourceColumn > targetColumn && (targetWidth - offsetDrag > (targetWidth - sourceWidth) / 2)))) {
        getTable().setMoveColumnIndex(sourceColumn, targetColumn);
        // The target becomes the new source so that continued dragging moves the column on from
        // its new position.
        sourceColumn = targetColumn;
        // The selection follows the moved column.
        getTable().setColumnSelectionInterval(targetColumn, targetColumn);
    }
}

@Override
public void mouseEntered(MouseEvent e) {
}

public Component getColumnComponent(int column) {
    ColumnLayoutBase header = getHeader();
    return header.getChild(column);
}

public EditableTable getTable() {
    ColumnLayoutBase header = getHeader();
    return header.getModel();
}
}
