/*
 * Action listener that resets the tool bar's selection object whenever it fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StopActionListener implements ActionListener {
    private final EditToolBar toolBar;

    public void actionPerformed(ActionEvent actionEvent) {
        this.toolBar.selection.reset();
    }

    StopActionListener(EditToolBar editToolBar) {
        this.toolBar = editToolBar;
    }
}
