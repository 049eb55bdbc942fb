/*
 * On any action, calls updateUI on the toolbar's tree, which reinstalls its look-and-feel
 * delegate.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadUiActionListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        panel.tree.updateUI();
    }
    ReloadUiActionListener(TreeToolBar _panel) {
        panel = _panel;
    }
    private final TreeToolBar panel;
}
