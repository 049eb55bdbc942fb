/*
 * On mouse release, builds a context menu with a Font entry and four items that insert page
 * number, page count, date and time placeholders. It shows the menu at the click point, then shows
 * it again, shifted, so that it does not run past the root component's right or bottom edge.
 */
package app.ui;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

class PopupMenuMouseAdapter3 extends MouseAdapter {
    private final PageHeaderFooterPanel owner;
    
    PopupMenuMouseAdapter3(PageHeaderFooterPanel owner) {
        this.owner = owner;
    }
    
    public void mouseReleased(MouseEvent evt) {
        JComponent component = (JComponent) evt.getSource();
        // Focus is requested first so that the hasFocus test below can pass on this same click.
        component.requestFocus();
        // && binds tighter than ||. The menu opens when the component has focus and the meta
        // button is down, or on any popup trigger whatever the focus.
        if (component.hasFocus() && evt.isMetaDown() || evt.isPopupTrigger()) {
            JPopupMenu popup = new JPopupMenu();
            JMenuItem item = new JMenuItem("Font");
            item.setIcon(IconConstants.FONT_ICON);
            item.addActionListener(new StyleChooserAction(owner));
            popup.add(item);
            popup.addSeparator();
            popup.add(owner.createMenuItem(IconConstants.PAGE_NUMBER_ICON, "Insert Page Number",
                    "&[Page]"));
            popup.add(owner.createMenuItem(IconConstants.PAGE_COUNT_ICON,
                    "Insert Totle Number of Page", "&[Pages]"));
            popup.add(owner.createMenuItem(IconConstants.DATE_ICON, "Insert Date",
                    "&[Date]"));
            popup.add(owner.createMenuItem(IconConstants.TIME_ICON, "Insert Time",
                    "&[Time]"));
            // Shown once first so that getBounds below reports the menu's real size for the edge
            // check.
            popup.show(evt.getComponent(), evt.getX(), evt.getY());
            // keep the popup inside the root component
            Component c = SwingUtilities.getRoot(evt.getComponent());
            Rectangle compBounds = SwingUtilities.convertRectangle(evt.getComponent()
                    .getParent(), evt.getComponent().getBounds(), c);
            Rectangle box = popup.getBounds();
            int x = evt.getX();
            int y = evt.getY();
            // Example: root width 800, component at x 600, click at 150, menu 120 wide.
            // 600+150+120 = 870 > 800, so x becomes the component width minus 120.
            if (compBounds.x + evt.getX() + box.width > c.getWidth()) {
                x = evt.getComponent().getWidth() - box.width;
            }
            if (compBounds.y + evt.getY() + box.height > c.getHeight()) {
                y = evt.getComponent().getHeight() - box.height;
            }
            popup.show(evt.getComponent(), x, y);
        }
    }
}
