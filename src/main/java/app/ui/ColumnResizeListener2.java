/*
 * Sets the three table column widths of an OutdatedCodePanel as fixed shares of the scroll pane's
 * viewport width, but only on a resize that happens while the panel's autoUpdate flag is set.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Sizes the table columns proportionally to the viewport on the first resize.
 */
class ColumnResizeListener2 extends ComponentAdapter {

    ColumnResizeListener2(OutdatedCodePanel editor2) {
        editor = editor2;
    }

    public void componentResized(ComponentEvent e) {
        if (editor.autoUpdate) {
            Dimension size = editor.scrollPane.getViewport().getSize();
            // With a 1000-pixel viewport the widths become 200, 530 and 270; the three shares sum
            // to the full width.
            editor.table.getColumnModel().getColumn(0).setPreferredWidth((int) (size.width * 0.2F));
            editor.table.getColumnModel().getColumn(1).setPreferredWidth((int) (size.width * 0.53F));
            editor.table.getColumnModel().getColumn(2).setPreferredWidth((int) (size.width * 0.27F));
            // Clearing the flag makes every later resize skip this sizing.
            editor.autoUpdate = false;
        }
    }
    private final OutdatedCodePanel editor;
}
