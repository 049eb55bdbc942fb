/*
 * Check box menu item UI that picks the check icon before each paint from the item's selected and
 * enabled state. It uses four icons loaded once per class from the shared resource loader.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicCheckBoxMenuItemUI;

public class ThemedCheckBoxMenuItemUI extends BasicCheckBoxMenuItemUI {

    private static final Icon checkedIcon;
    private static final Icon uncheckedIcon;
    private static final Icon disabledCheckedIcon;
    private static final Icon disabledUncheckedIcon;

    static {
        ResourceLoader loader = ResourceLoader.getSharedInstance();
        checkedIcon = loader.getResourceIcon("images/checked.gif");
        uncheckedIcon = loader.getResourceIcon("images/unchecked.gif");
        disabledCheckedIcon = loader.getResourceIcon("images/d_checked.gif");
        disabledUncheckedIcon = loader.getResourceIcon("images/d_unchecked.gif");
    }

    /**
     * checkIcon is a protected field of the basic menu item UI, so setting it just before
     * super.paint makes that call draw the chosen icon; for example, a selected but disabled item
     * gets the d_checked image.
     */
    public void paint(Graphics g, JComponent c) {
        JCheckBoxMenuItem menu = (JCheckBoxMenuItem) c;
        if (menu.isSelected()) {
            if (menu.isEnabled()) {
                checkIcon = checkedIcon;
            }
            else {
                checkIcon = disabledCheckedIcon;
            }
        }
        else {
            if (menu.isEnabled()) {
                checkIcon = uncheckedIcon;
            }
            else {
                checkIcon = disabledUncheckedIcon;
            }
        }
        super.paint(g, c);
    }
}
