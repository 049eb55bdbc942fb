package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;

/**
 * A check box menu item that keeps a reference to its model and forwards its actions to {@link #onAction(ActionEvent)}.
 */

public abstract class ToggleMenuItem extends JCheckBoxMenuItem
{
    /**
     * Assigned in the constructor before the forwarding listener is added.
     */
    protected Connector model;

    public ToggleMenuItem(String text, Icon icon, boolean selected,
            Connector model)
    {
        super(text, icon, selected);

        this.model = model;
        // Every action of this item ends in the subclass's onAction.
        this.addActionListener(new ForwardingActionListener28(this));

    }

    public abstract void onAction(ActionEvent e);
}
