package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class ScreenAwarePopupMenu extends JPopupMenu {

/**
 * Shifts the popup left or up when its preferred size would cross the screen edge.
 */
public void show(Component invoker, int x, int y) {
    // actualize visual components tree and retrieve its size
    if (getComponentCount() == 0) {
        // A menu with no items is never shown.
        return;
    }
    // Layout runs first so the preferred size reflects the current items.
    doLayout();
    Dimension prefSize = getPreferredSize();

    // get screen dimensions
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    // get point of invocation relative to root frame
    Point eventPoint = SwingUtilities.convertPoint(
					invoker, x, y, SwingUtilities.getRoot(invoker));

    // check if we going over right bound
    if (eventPoint.x + prefSize.width > screenSize.width)
        x -= prefSize.width;

    // check if we going over bottom bound
    if (eventPoint.y + prefSize.height > screenSize.height)
        y -= prefSize.height;

    // show at the corrected point
    super.show(invoker, x, y);
}
}
