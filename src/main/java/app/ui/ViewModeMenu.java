/*
 * Popup menu with icon view and list view radio items, each with its own action listener,
 * preselecting the list item when the view settings report size 1 and the icon item otherwise.
 */
package app.ui;

import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

public class ViewModeMenu extends JPopupMenu {

    ElementCallbacks viewSettings;

    private void buildItems() {
        JRadioButtonMenuItem iconRb = new JRadioButtonMenuItem("Icon view");
        iconRb.addActionListener(new BaseActionListener(this));
        add(iconRb);

        JRadioButtonMenuItem listRb = new JRadioButtonMenuItem("List view");
        listRb.addActionListener(new ListViewAction(this));
        add(listRb);

        // view mode 1 is the list view
        if (viewSettings.size() == 1) {
            listRb.setSelected(true);
        } else {
            iconRb.setSelected(true);
        }
    }

    public ViewModeMenu(ElementCallbacks viewSettings) {
        // viewSettings must be assigned before buildItems runs, since buildItems reads it to pick
        // the selected item.
        this.viewSettings = viewSettings;
        buildItems();
    }

}
