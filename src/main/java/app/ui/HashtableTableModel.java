/*
 * Feature table model built from a hashtable that refuses edits to every cell and keeps a
 * reference to its owning features panel.
 */
package app.ui;

import java.util.Hashtable;

class HashtableTableModel extends FeatureTableModel
{
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        // Every cell is read-only, whatever its row or column.
        return false;
    }

    HashtableTableModel(ClassifierFeaturesPanel owner,Hashtable hashtable)
    {
        super(hashtable);
        this.owner = owner;
    }

    private final ClassifierFeaturesPanel owner;
}
