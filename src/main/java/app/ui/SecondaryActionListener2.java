package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to ConnectorPopupMenu.onSecondaryAction and holds no other state.
 */
class SecondaryActionListener2
    implements ActionListener
{
    private final ConnectorPopupMenu owner;

    /**
     * This constructor creates a Secondary Listener object and initializes the owner variable
     * @param owner Connector Popup Menu on which the listener is attached to
     */
    SecondaryActionListener2(ConnectorPopupMenu owner)
    {
        this.owner = owner;
    }

    /**
     * Forwards the action to the owner menu
     * @param event Action Event occured
     */
    public void actionPerformed(ActionEvent event)
    {
        owner.chooseBackgroundColor();
    }
}
