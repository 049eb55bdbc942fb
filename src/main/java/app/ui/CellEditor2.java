/*
 * The field row, an index into the ComponentPanel's children, is shared by the mouse, key and
 * focus handlers and the abstract hooks. mousePressed clears it and asks selectAt to set it, and
 * startEdit runs only when a label was found.
 */
package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Mouse tool of a header panel that renames one header label in place: a press picks the label
 * under the point and opens the panel's InlineEditField over it; Enter or losing focus commits,
 * Escape cancels. Subclasses say how the point maps to a label and how the new text is applied.
 */
public abstract class CellEditor2 extends NoOpInputListener implements FocusListener {

    private final ComponentPanel model;

    /**
     * -1 means no label is chosen; selectAt sets it through setRow, and getCurrentItem reads the
     * child at this index.
     */
    private int row = -1;

    public CellEditor2(ComponentPanel model) {
        this.model = model;
    }

    public abstract void selectAt(Point point);

    public abstract void startEdit();

    public abstract void commitEdit();

    public abstract void cancelEdit();

    public ComponentPanel getModel() {
        return model;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getSize() {
        return model.getChildCount();
    }

    public Component getItem(int index) {
        return model.getChild(index);
    }

    public HeaderLabel getCurrentItem() {
        // Assumes row is a valid index; the cast throws if that child is some other kind of
        // component.
        return (HeaderLabel) getItem(row);
    }

    public InlineEditField getSelection() {
        return model.getHeader();
    }

    public void mousePressed(MouseEvent e) {
        // Resetting first means a press outside every label leaves row at -1, so no edit starts
        // and no earlier row lingers.
        row = -1;
        selectAt(e.getPoint());
        if (row >= 0) {
            startEdit();
        }
    }

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            commitEdit();
        } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            cancelEdit();
        }
    }

    public void focusGained(FocusEvent e) {
    }

    /**
     * Losing focus commits rather than cancels, so text typed before clicking elsewhere is kept.
     */
    public void focusLost(FocusEvent e) {
        commitEdit();
    }
}
