package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that refreshes its DiagramSpecificationDialog on every action event.
 */
class PrimaryActionListener3
    implements ActionListener
{
    private final DiagramSpecificationDialog target;

    /**
     * This constructor creates the listener and initializes the target variable
     * @param owner dialog on which the listener is attached to
     */
    PrimaryActionListener3(DiagramSpecificationDialog owner)
    {
        this.target = owner;
    }

    /**
     * This method responds to the action event by refreshing the target
     * @param event Action event occured
     */
    public void actionPerformed(ActionEvent event)
    {
        target.refresh();
    }
}
