/*
 * Check-box menu item that installs its own themed UI whenever LookAndFeelChecker reports an
 * Eclipse-style look and feel, and otherwise behaves like a plain JCheckBoxMenuItem.
 */
package app.ui;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.MenuItemUI;

public class CheckMenuItem extends JCheckBoxMenuItem {
    public CheckMenuItem(String text, boolean selected) {
        super(text, selected);
    }

    public CheckMenuItem(Action action) {
        super(action);
    }

    public CheckMenuItem(String name) {
        super(name);
    }

    /**
     * Swing's menu-item updateUI installs the look-and-feel UI through this overload, so the check
     * runs at creation and on every look-and-feel change; the passed UI is discarded when the
     * themed one is used.
     */
    public void setUI(MenuItemUI menuItemUI) {
        if (LookAndFeelChecker.isEclipseStyleLaf()) {
            super.setUI(new ThemedCheckBoxMenuItemUI());
        } else {
            super.setUI(menuItemUI);

        }
    }

    public CheckMenuItem() {
        super();
    }

    public CheckMenuItem(Icon icon) {
        super(icon);
    }

    /**
     * This overload and the ButtonUI one delegate directly and skip the look-and-feel check.
     */
    protected void setUI(ComponentUI ui) {
        super.setUI(ui);
    }

    public CheckMenuItem(String text, Icon icon, boolean selected) {
        super(text, icon, selected);
    }

    public void setUI(ButtonUI buttonUI) {
        super.setUI(buttonUI);
    }

    public CheckMenuItem(String s, Icon icon) {
        super(s, icon);
    }


}
