package app.ui;

import java.awt.Dimension;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;

/**
 * A class that represents a diagram capable action
 * that can be bound to various widgets.
 */
public class ToolButton {
    /**
     * The control being wrapped around an action.
     */
    private SelectableItem component;
    
    /**
     * The associated action.
     */
    ElementStyle3 action;
    
    /**
     * The associated drawing pane (diagram).
     */
    DiagramCanvas6 owner;
    
    /**
     * Creates a new tool button with the
     * given control component, label text, and icon.
     */
    public ToolButton(SelectableItem component,
                      DiagramCanvas6 diagram,
                      ElementStyle3 action,
                      String label,
                      ImageIcon icon) {
        this.component = component;
        // Only an AbstractButton gets the icon, the listeners and the size. Other components are
        // simply stored.
        if (component instanceof AbstractButton) {
            AbstractButton b = (AbstractButton)component;
            b.setIcon(icon);
            // The label is shown as text only when no icon was set; otherwise it becomes the
            // tooltip.
            if (b.getIcon() == null) {
                b.setText(label);
            } else {
                b.setToolTipText(label);
            }
            b.addActionListener(
                new FocusRestoreListener(this));
            b.addMouseListener(
                new FocusOnDoubleClick(this));
            // Every button asks for a fixed 24 by 24 size.
            b.setPreferredSize(
                new Dimension(24, 24));
            b.addKeyListener(
                new EscapeKeyListener(this));
        }
        // The owner and the action are set for every component type.
        owner = diagram;
        this.action = action;
    }
    
    /**
     * Returns the underlying action
     * @return The action
     */
    public ElementStyle3 getAction() {
        return action;
    }
}
