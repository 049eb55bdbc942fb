/*
 * Sizes the owner's four table columns to 10, 20, 50 and 20 percent of the scroll viewport width,
 * but only while the owner's ready flag is set, and then clears that flag so it happens once.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ColumnResizeListener3 extends ComponentAdapter {
	private final BackupOptionsPanel2 owner;

	public void componentResized(ComponentEvent e) {
		if (owner.ready) {
			Dimension dim = owner.scrollPane.getViewport().getSize();
        	// For an 800-pixel-wide viewport this gives 80, 160, 400 and 160.
        	owner.table.getColumnModel().getColumn(0).setPreferredWidth((int)
                    (dim.width * 0.10f));
			owner.table.getColumnModel().getColumn(1).setPreferredWidth((int)
                    (dim.width * 0.20f));
			owner.table.getColumnModel().getColumn(2).setPreferredWidth((int)
                (dim.width * 0.50f));
			owner.table.getColumnModel().getColumn(3).setPreferredWidth((int)
                (dim.width * 0.20f));
			owner.ready = false;
		}
	}

    ColumnResizeListener3(BackupOptionsPanel2 owner) {
        super();
        this.owner = owner;
    }
}
