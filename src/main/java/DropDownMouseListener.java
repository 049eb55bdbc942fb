/*
 * Mouse handling for a DropDownPanel. Hover entry and exit are forwarded to the panel. A left
 * press on an enabled panel marks the drop-down as pressed, repaints both buttons and opens the
 * popup menu built by the panel's parent beneath the main button. A PopupVisibilityListener3 bound
 * to this listener is added to each new menu.
 */
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

class DropDownMouseListener extends MouseAdapter {
    final DropDownPanel owner;

    DropDownMouseListener(DropDownPanel owner) {
        this.owner = owner;
    }

    public void mouseExited(MouseEvent e) {
        this.owner.clearHover();
    }

    public void mouseEntered(MouseEvent e) {
        this.owner.handleMouseEnter(e);
    }

    public void mousePressed(MouseEvent e) {
        if (this.owner.isEnabled() && SwingUtilities.isLeftMouseButton(e)) {
            this.owner.dropDownPressed = true;
            this.owner.dropDownButton.repaint();
            this.owner.mainButton.repaint();
            JPopupMenu popupMenu = this.owner.parent.createPopupMenu();
            popupMenu.addPopupMenuListener(new PopupVisibilityListener3(this));
            int buttonHeight = this.owner.mainButton.getHeight();
            // A y of height minus 1 makes the menu's top overlap the button's bottom pixel; the
            // point is then made a screen coordinate for the bounds checks.
            Point menuOffset = new Point(0, buttonHeight - 1);
            SwingUtilities.convertPointToScreen(menuOffset, this.owner.mainButton);
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension menuSize = popupMenu.getPreferredSize();
            int menuX = menuOffset.x;
            int menuY = menuOffset.y;
            // keep the menu on screen: flip left or above the button when it would overflow
            if (menuOffset.x + menuSize.width > screenSize.width - 2) {
                menuX = menuOffset.x - menuSize.width;
            }
            if (menuOffset.y + menuSize.height > screenSize.height - 4) {
                // Example: button top at screen y 700, height 20, menu 100 tall on a 768 screen:
                // 719 + 100 > 764, so y = 719 - 20 - 100 = 599 and the menu ends at 699, just
                // above the button.
                menuY = (menuOffset.y - buttonHeight) - menuSize.height;
            }
            Point menuPos = new Point(menuX, menuY);
            SwingUtilities.convertPointFromScreen(menuPos, this.owner.mainButton);
            popupMenu.show(this.owner.mainButton, menuPos.x, menuPos.y);
        }
    }

    public void mouseReleased(MouseEvent e) {
    }
}
