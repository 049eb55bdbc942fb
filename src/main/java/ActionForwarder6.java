import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to the owner's action.
 *
 */
class ActionForwarder6 implements ActionListener {
    private final DropdownToolButton owner;

    ActionForwarder6(final DropdownToolButton owner) {
        super();
        this.owner = owner;
    }

    /**
     * Sent when the action occurs.
     */
    public void actionPerformed(final ActionEvent evt) {

        // owner.action is read on each event, so replacing it needs no re-registration. A null
        // action ignores the event.
        if (owner.action != null) {
            owner.action.actionPerformed(evt);
        }
    }
}
