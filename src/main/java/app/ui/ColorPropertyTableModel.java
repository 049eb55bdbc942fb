/*
 * Table model with three rows (name, fill or background, and line or foreground), each showing a
 * label in column 0 and a value in column 1. Labels and values depend on whether the owner is a
 * ShapeElement. Color edits on any other owner are applied to every child of the owner's parent
 * diagram. setValueAt records in flagged whether it handled a row, so a subclass can test that
 * after calling it. getIndexedColumn maps a display position to a row index, either directly or
 * through a cached list sorted by row label.
 */
package app.ui;

import java.awt.Color;
import java.util.Arrays;

/**
  * Table model for configuring color properties
  */
public class ColorPropertyTableModel extends TableModelBase {

    public int getRowCount() {
        return 3;
    }

    public ColorPropertyTableModel() {
        int idx = 0;
        nameRow = idx++;
        fillRow = idx++;
        lineRow = idx++;
    }

    /**
     * For a ShapeElement the fill cell shows the element's connection points; for any other owner
     * it shows the owner's background color.
     */
    protected Object getFillValue() {
        Object value = null;
        if (owner instanceof ShapeElement) {
            ShapeElement element = (ShapeElement)owner;
            value = element.getConnectionPoints();
        } else {
            value = owner.getBackground();
        }
        return value;
    }

    /**
     * Does nothing for a ShapeElement or when the parent returns no children array. Otherwise the
     * value must be a Color, and each child of the owner's parent receives it through
     * setBackground.
     */
    protected void setForegroundColor(Object value) {
        if (!(owner instanceof ShapeElement)) {
            AbstractDiagram parent = owner.getParent();
            DiagramElement5 elements[] = parent.getChildren();
            if (elements != null) {
                Color color = (Color)value;
                DiagramElement5 usgElem[];
                int k = (usgElem = elements).length;
                for (int i = 0; i < k; i++) {
                    DiagramElement5 usgElement = usgElem[i];
                    usgElement.setBackground(color);
                }
            }
        }
    }

    /**
     * Walks the parent's children the same way as setForegroundColor, but each child receives the
     * Color through setForeground.
     */
    protected void setBackgroundColor(Object value) {
        if (!(owner instanceof ShapeElement)) {
            AbstractDiagram parent = owner.getParent();
            DiagramElement5 elements[] = parent.getChildren();
            if (elements != null) {
                Color color = (Color)value;
                DiagramElement5 usgElem[];
                int k = (usgElem = elements).length;
                for (int i = 0; i < k; i++) {
                    DiagramElement5 usgElement = usgElem[i];
                    usgElement.setForeground(color);
                }
            }
        }
    }

    public Object getValueAt(int r, int c) {
        Object value = null;
        // Unknown rows and columns other than 0 and 1 yield null, and the name value is also null
        // while no model is set.
        if (r == nameRow) {
            if (c == 0)
                value = "Name";
            else
            if (c == 1 && model != null)
                value = model.getName();
        } else
        if (r == fillRow) {
            if (c == 0)
                value = getBackgroundLabel();
            else
            if (c == 1)
                value = getFillValue();
        } else
        if (r == lineRow) {
            if (c == 0)
                value = getForegroundLabel();
            else
            if (c == 1)
                value = getForegroundValue();
        }
        return value;
    }

    /**
     * Index of lineRow, the last of the three rows.
     */
    protected int getLastRowIndex() {
        return 2;
    }

    public void setValueAt(Object value, int r, int c) {
        // flagged is cleared first so it reflects only this call. It becomes true when a row is
        // applied, except the name row when model is null, and stays false for any column other
        // than 1.
        flagged = false;
        if (c == 1)
            if (r == nameRow) {
                // Name edits must carry a String and color edits a Color, or these casts fail.
                String name = (String)value;
                if (model != null) {
                    model.setName(name);
                    flagged = true;
                }
            } else
            if (r == fillRow) {
                setForegroundColor(value);
                flagged = true;
            } else
            if (r == lineRow) {
                setBackgroundColor(value);
                flagged = true;
            }
    }

    protected String getBackgroundLabel() {
        String value = null;
        if (owner instanceof ShapeElement)
            value = "Fill";
        else
            value = "Background";
        return value;
    }

    protected Object getForegroundValue() {
        Object value = null;
        if (owner instanceof ShapeElement)
            value = ((ShapeElement) owner).getConnectionHelper();
        else
            value = owner.getForeground();
        return value;
    }

    protected int getIndexedColumn(int c) {
        int index = -1;
        // When mode is -1, positions map straight through, so 2 gives 2. Otherwise one
        // LabeledIndex per row, labelled from column 0, is built once and sorted by the
        // comparator, ascending when mode is 0. Later calls re-sort only when dirty is set, and
        // labels are never re-read. The result is the row index stored at position c, which must
        // be below getRowCount.
        if (mode == -1) {
            index = c;
        } else {
            int rowCount = getRowCount();
            if (ports == null) {
                ports = new LabeledIndex[rowCount];
                for (int i = 0; i < rowCount; i++) {
                    String name = (String)getValueAt(i, 0);
                    LabeledIndex port = new LabeledIndex();
                    port.setLabel(name);
                    port.setIndex(i);
                    ports[i] = port;
                }

                comparator.setAscending(mode == 0);
                Arrays.sort(ports, comparator);
            } else
            if (dirty) {
                comparator.setAscending(mode == 0);
                Arrays.sort(ports, comparator);
                dirty = false;
            }
            index = ports[c].getIndex();
        }
        return index;
    }

    protected String getForegroundLabel() {
        String value = null;
        if (owner instanceof ShapeElement)
            value = "Line";
        else
            value = "Foreground";
        return value;
    }

    private static final int COLUMN_COUNT = 3;

    private static final String NAME_HEADER = "Name";

    protected final int nameRow;

    protected final int fillRow;

    protected final int lineRow;

    protected NameComparator5 comparator = new NameComparator5();

}
