/*
 * Makes every cell of an AttributeTableModel built from the given Hashtable read-only by returning
 * false from isCellEditable.
 */
package app.ui;

import java.util.Hashtable;

class ReadOnlyTableModel
        extends AttributeTableModel {
    private final ClassifierFeaturesPanel panel;

    @Override
    public boolean isCellEditable(int row, int col) {
        return false;
    }

    ReadOnlyTableModel(ClassifierFeaturesPanel panel, Hashtable hashtable) {
        super(hashtable);
        this.panel = panel;
    }
}
