/*
 * On a resize of the watched component, splits the viewport width of the owner's table among its
 * first three columns, only while the owner's active flag is set.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ColumnResizeAdapter2 extends ComponentAdapter {
    private final ImportOptionsPanel owner;

    public void componentResized(ComponentEvent e) {
        if (owner.active) {
            Dimension size = owner.tableScroll.getViewport().getSize();
            // The shares are 10%, 20% and 70%: a 500-pixel viewport gives 50, 100 and 350, with
            // the casts truncating fractions.
            owner.table.getColumnModel().getColumn(0).setPreferredWidth((int) (size.width
                    * 0.1F));
            owner.table.getColumnModel().getColumn(1).setPreferredWidth((int) (size.width
                    * 0.2F));
            owner.table.getColumnModel().getColumn(2).setPreferredWidth((int) (size.width
                    * 0.7F));
            // Clearing the flag makes the split happen once; later resizes leave the widths alone
            // until active is set again.
            owner.active = false;
        }
    }

    ColumnResizeAdapter2(ImportOptionsPanel owner) {
        this.owner = owner;
    }
}
