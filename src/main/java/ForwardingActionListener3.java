import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * ForwardingActionListener3 - Action listener that forwards cancel actions to the wrapped button listener.
 */
class ForwardingActionListener3 implements ActionListener
{
    private final WizardButtonPanel owner;

    /**
     * Handles the action performed event by forwarding it to the wrapped cancel listener if one exists.
     *
     * The method delegates the action event to the cancel listener instance stored in the
     * owning WizardButtonPanel, but only when such a listener has been registered.
     *
     * @param event the action event that triggered this method call
     */
    public void actionPerformed(ActionEvent event)
    {
        // The listener is read at event time, so one set or replaced after construction is still
        // used. While it is null, actions are ignored.
        if (this.owner.cancelListener != null)
            this.owner.cancelListener.actionPerformed(event);
    }

    ForwardingActionListener3(WizardButtonPanel owner)
    {
        super();
        this.owner = owner;
    }
}
