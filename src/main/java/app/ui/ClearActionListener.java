/*
 * On any action, updates the ResourceListPanel's row heights, moves its selected rows by 1, and
 * then applies the row heights, in that order.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearActionListener implements ActionListener {
    ClearActionListener(ResourceListPanel resourcelistpanel) {
        super();
        panel = resourcelistpanel;
    }

    public void actionPerformed(ActionEvent actionevent) {
        panel.updateRowHeights();
        panel.moveSelectedRows(1);
	panel.applyRowHeights();
    }

    private final ResourceListPanel panel;
}
