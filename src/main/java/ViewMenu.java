/*
 * Popup menu with icon-view and list-view radio items, each wired to its own listener; the list
 * item starts selected when the collection's size is one, otherwise the icon item does.
 */
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

public class ViewMenu extends JPopupMenu {
    NodeCollection viewSettings;

    private void buildItems() {
        JRadioButtonMenuItem item = new JRadioButtonMenuItem("Icon view");
        item.addActionListener(new OwnerActionListener(this));
        add(item);
        JRadioButtonMenuItem menuItem = new JRadioButtonMenuItem("List view");
        menuItem.addActionListener(new PanelActionListener(this));
        add(menuItem);
        if (viewSettings.getSize() == 1) {
            menuItem.setSelected(true);
        } else {
            item.setSelected(true);
        }
    }

    public ViewMenu(NodeCollection viewSettings) {
        this.viewSettings = viewSettings;
        buildItems();
    }
}
