/*
 * Builds four arrange items once, each with its own listener that receives this menu, and rebuilds
 * the menu's contents every time it opens. menuSelected clears everything, puts the arrange items
 * back first, enables them only while the controller reports itself active, then lets the
 * controller append the diagram entries. The arrange items always keep one order: cascade, tile,
 * tile horizontally, tile vertically.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;

/**
 * The main window's Window menu: the ways to arrange the diagram frames on the desktop, followed
 * by one item per open diagram, which the EditMenuActions adds each time the menu opens.
 */
public class WindowMenu2 extends WindowMenu {

    private JMenuItem cascadeItem;
    private JMenuItem tileItem;
    private JMenuItem tileHorizontalItem;
    private JMenuItem tileVerticalItem;

    public WindowMenu2(EditMenuActions actions) {
        super(actions);
    }

    /**
     * The items are kept in fields because menuSelected removes and re-adds these same objects on
     * every opening instead of creating new ones.
     */
    protected void initMenuItems() {
        super.initMenuItems();
        cascadeItem = new JMenuItem(resources.translate("Cascade"));
        cascadeItem.setMnemonic('c');
        cascadeItem.addActionListener(new OwnerActionListener17(this));
        tileItem = new JMenuItem(resources.translate("Tile"));
        tileItem.setMnemonic('t');
        tileItem.addActionListener(new ApplyActionListener3(this));
        tileHorizontalItem = new JMenuItem(resources.translate("Tile Horizontally"));
        tileHorizontalItem.setMnemonic('h');
        tileHorizontalItem.addActionListener(new ForwardingActionListener14(this));
        tileVerticalItem = new JMenuItem(resources.translate("Tile Vertically"));
        tileVerticalItem.setMnemonic('v');
        tileVerticalItem.addActionListener(new ActionGroupListener(this));
        addArrangeItems();
    }

    private void addArrangeItems() {
        add(cascadeItem);
        add(tileItem);
        add(tileHorizontalItem);
        add(tileVerticalItem);
    }

    /** The desktop of the controller's diagram view, whose frames the items arrange. */
    public DiagramDesktop getDesktop() {
        // Reaches the desktop through the owner, which must be an EditMenuActions or the cast
        // throws.
        return ((EditMenuActions) owner).getContext().getFrameManager().getCurrentSelection();
    }

    /** Lists the open diagrams again; the arrange items work only while diagrams are open. */
    public void menuSelected(MenuEvent e) {
        EditMenuActions actions = (EditMenuActions) owner;
        // removeAll drops the diagram entries added on the previous opening; without it they would
        // pile up, one more copy per opening.
        removeAll();
        addArrangeItems();
        boolean active = actions.isActive();
        cascadeItem.setEnabled(active);
        tileItem.setEnabled(active);
        tileHorizontalItem.setEnabled(active);
        tileVerticalItem.setEnabled(active);
        // Added last, so the diagram entries always follow the arrange items.
        actions.addItemsTo(this);
    }
}
