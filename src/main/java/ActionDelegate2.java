import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * ActionDelegate2 - Delegates action events to the SelectionDialog's cancel logic.
 */
class ActionDelegate2 implements ActionListener
{
    // Reference to the owning SelectionDialog that will receive the cancel action
    private final SelectionDialog target;

    /**
     * Handles the action performed event by delegating to SelectionDialog's onCancel method.
     * @param e the action event that triggered this method
     */
    public void actionPerformed(ActionEvent e)
    {
        // Every action event cancels the dialog, whatever its source or command.
        target.onCancel();
    }

    /**
     * Constructor for ActionDelegate2.
     * @param target the SelectionDialog instance to delegate actions to
     */
    ActionDelegate2(SelectionDialog target)
    {
        super();
        // target must be non-null, since actionPerformed uses it without a check.
        this.target = target;
    }
}
