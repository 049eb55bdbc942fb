/*
 * When an alignment menu item is chosen, this marks the zoom field selected, remembers the item,
 * saves its text as the alignment option and refreshes the model.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

class MenuItemListener3 implements ActionListener {
    private final LayoutToolbar frame; // parent ref

    public void actionPerformed(ActionEvent e) {
        frame.zoomField.setMainIcon(Icons.SELECTED);
        frame.alignItem = (JMenuItem) e.getSource();
        OptionsManager.getInstance().getUIOptions().setAlignText(frame.alignItem.getText());
        frame.model.refresh();
    }

    MenuItemListener3(LayoutToolbar panel) {
        frame = panel;
    }
}
