package app.ui;

import com.jidesoft.plaf.vsnet.VsnetMenuItemUI;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * A VsnetMenuItemUI whose menu items are two pixels shorter than the default.
 *
 */
public class VsnetMenuItemUIWrapper extends VsnetMenuItemUI
{
    /**
     * Each menu item is two pixels shorter than the superclass size, so a height of 22 becomes 20.
     */
    public Dimension getPreferredSize(JComponent c)
    {
        Dimension preferredSize = super.getPreferredSize(c);
        preferredSize.height = preferredSize.height - 2;
        return preferredSize;
    }

    /**
     * Swing's UIManager calls this static factory, and each component gets its own instance.
     */
    public static ComponentUI createUI(JComponent c)
    {
        return new VsnetMenuItemUIWrapper();
    }
}
