/*
 * Presents an element's name and background colour as a table with two rows: column 0 holds fixed
 * labels and column 1 the values read from and written to the inherited model. computeSize maps a
 * displayed row to a model row. When the inherited index is not -1, it does this through a cached
 * array of LabeledIndex entries sorted with NameComparator5.
 */
package app.ui;

import java.awt.Color;
import java.util.Arrays;

public class ElementPropertyModel extends DataModelBase {
    private final static int ROW_COUNT = 2;
    private final static String NAME_LABEL = "Name";
    private final static int NAME_INDEX = 0;
    private final static String BACKGROUND_LABEL = "Background";
    private final static int BACKGROUND_INDEX = 1;

    public ElementPropertyModel() {
        super();
    }

    public void setValueAt(Object value, int row, int column) {
        // Edits are accepted only in column 1 and only while locked is false. Each accepted edit
        // sets locked, so later edits are ignored while it stays set. Row 0 needs a String and row
        // 1 a Color, or the cast throws.
        if ((column == 1) && (!locked)) {
            if (row == NAME_INDEX) {
                String name = (String) value;
                model.setName(name);
                locked = true;
            } else if (row == BACKGROUND_INDEX) {
                Color background = (Color) value;
                model.setBackgroundColor(background);
                locked = true;
            }
        }
    }

    public int getRowCount() {
        return (ROW_COUNT);
    }

    protected int computeSize(int index) {
        int convertedIndex = -1;

        // An index of -1 means no sorting, so each row maps to itself; for example, 1 returns 1.
        if (this.index == -1) {
            convertedIndex = index;
        } else {
            int size = getRowCount();

            // The cache is built once from both rows' labels; later calls re-sort it only when
            // changed is set, each time sorting ascending when index is 0.
            if (cachedValues == null) {
                cachedValues = new LabeledIndex[size];

                for (int i = 0; i < size; i++) {
                    String label = (String) getValueAt(i, 0);
                    LabeledIndex li = new LabeledIndex();
                    li.setLabel(label);
                    li.setIndex(i);
                    cachedValues[i] = li;
                }

                NameComparator5 labeledIndexComparator = new NameComparator5();
                labeledIndexComparator.setAscending(this.index == 0);

                Arrays.sort(cachedValues, labeledIndexComparator);
            } else if (changed) {
                NameComparator5 labeledIndexComparator = new NameComparator5();
                labeledIndexComparator.setAscending(this.index == 0);
                Arrays.sort(cachedValues, labeledIndexComparator);
                changed = false;
            }

            // Any index other than 0 or 1 throws ArrayIndexOutOfBoundsException here.
            convertedIndex = cachedValues[index].getIndex();
        }

        return (convertedIndex);
    }

    /**
     * Rows or columns outside 0 and 1 return null.
     */
    public Object getValueAt(int row, int column) {
        Object value = null;

        if (column == 0) {
            if (row == NAME_INDEX) {
                value = NAME_LABEL;
            } else if (row == BACKGROUND_INDEX) {
                value = BACKGROUND_LABEL;
            }
        } else if (column == 1) {
            if (row == NAME_INDEX) {
                value = model.getName();
            } else if (row == BACKGROUND_INDEX) {
                value = model.getBackgroundColor();
            }
        }

        return (value);
    }

}
