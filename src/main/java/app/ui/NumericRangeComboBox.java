/*
 * Editable combo box prefilled with integers from min up to max, counting up by step. Once filled,
 * it gets an integer editor bound to this box.
 */
package app.ui;

import javax.swing.JComboBox;

public class NumericRangeComboBox extends JComboBox {
    private final int step;
    private final int max;
    private final int min;

    public int getMax() {
        return this.max;
    }

    public int getMin() {
        return this.min;
    }

    /**
     * Step must be positive when min is at most max, or the loop never reaches a value above max.
     * For example, (0, 10, 3) adds 0, 3, 6 and 9. If min is greater than max, no items are added,
     * but the editor is still installed.
     */
    public NumericRangeComboBox(int min, int max, int step) {
        setEditable(true);
        this.min = min;
        this.max = max;
        this.step = step;
        int value = this.min;
        while (true) {
            if (value > this.max) {
                setEditor(new IntegerComboEditor(this));
                return;
            } else {
                addItem(new Integer(value));
                value += this.step;
            }
        }
    }
}
