/*
 * Presents the entries of a registry as a read-only, single-column table. The constructor loads
 * any missing thumbnail and image data for each entry through the layout perspective store, so
 * every entry must be an ImageEntry.
 */
package app.ui;

import java.util.Enumeration;

import javax.swing.table.AbstractTableModel;

public class NameTableModel extends AbstractTableModel {
    public static final String NAME_COLUMN = "Name";
    private ElementRegistry2 source;
    public static final int NAME_INDEX = 0;

    public int getRowCount() {
        return source.size();
    }

    public boolean isCellEditable(int row, int col) {
        return false;
    }

    public String getColumnName(int value) {
        return NAME_COLUMN;
    }

    public int getColumnCount() {
        return 1;
    }

    public Object getValueAt(int row, int col) {
        // The column is ignored; the cell value is the registry's entry at that row.
        return source.get(row);
    }

    public NameTableModel(ElementRegistry2 source) {
        this.source = source;

        Enumeration entries = this.source.elements();

        while (entries.hasMoreElements()) {
            ImageEntry cell = (ImageEntry) entries.nextElement();

            // Each check is separate, so an entry may need one load, both, or none.
            if (cell.getThumbnailData() == null) {
                // Make sure that it exists
                LayoutPerspectiveStore.getInstance().readThumbnailBytes(cell);
            }

            if (cell.getImageData() == null) {
                // Make sure that it exists
                LayoutPerspectiveStore.getInstance().getIcon(cell);
            }
        }
    }
}
