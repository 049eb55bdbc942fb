/*
 * Handles a choice from the toolbar's align menu. It shows the align icon on the zoom field,
 * records the chosen item, stores its text in the UI options and refreshes the toolbar model.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

class MenuActionListener2
        implements ActionListener {

    public void actionPerformed(ActionEvent ae) {
        this.layoutToolbar.zoomField.setMainIcon(ToolIcons.alignIcon);
        // The cast requires a JMenuItem source, and the item is stored before its text is read.
        this.layoutToolbar.alignItem = (JMenuItem) ae.getSource();
        OptionsManager.getInstance().getUIOptions().setAlignText(this.layoutToolbar.alignItem.getText());
        this.layoutToolbar.model.refresh();
    }

    private final LayoutToolbar layoutToolbar;

    MenuActionListener2(LayoutToolbar toolbar) {
        this.layoutToolbar = toolbar;
    }
}
