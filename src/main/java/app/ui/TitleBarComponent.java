/*
 * Abstract base for title bar components that keeps an active flag and the active and inactive
 * title colors read from the look and feel's InternalFrame keys. The color fields stay null until
 * updateColors is called, and that call also records whether the current look and feel is
 * something other than the Windows one. Subclasses draw the title in renderTitle.
 */
package app.ui;

import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public abstract class TitleBarComponent extends JComponent {
    protected boolean active;
    protected Color activeBackground;
    protected Color activeForeground;
    /**
     * Leaves two pixels of empty space on the left and on the right.
     */
    protected Border border = new EmptyBorder(0, 2, 0, 2);
    protected Color inactiveBackground;
    protected Color inactiveForeground;
    protected static final String TITLE_FONT_KEY = "InternalFrame.titleFont";
    protected boolean nonWindowsLookAndFeel;
    public boolean isNotWindowsLookAndFeel() {
        return !(UIManager.getLookAndFeel() instanceof WindowsLookAndFeel);
    }

    public boolean isActive() {
        return active;
    }

    public abstract void renderTitle();

    public void updateColors() {
        activeBackground = UIManager.getColor("InternalFrame.activeTitleBackground");
        activeForeground = UIManager.getColor("InternalFrame.activeTitleForeground");
        inactiveBackground = UIManager.getColor("InternalFrame.inactiveTitleBackground");
        inactiveForeground = UIManager.getColor("InternalFrame.inactiveTitleForeground");
        nonWindowsLookAndFeel = isNotWindowsLookAndFeel();
    }

    public void setActive(boolean newActive) {
        active = newActive;
    }
}
