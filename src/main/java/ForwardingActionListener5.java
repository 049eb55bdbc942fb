/*
 * Forwards each action event to the panel's current backListener, read at event time; while it is
 * null, events are ignored.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener5 implements ActionListener {
    private final WizardButtonPanel owner;

    public void actionPerformed(ActionEvent event) {
        if (owner.backListener != null) {
            owner.backListener.actionPerformed(event);
        }

    }

    ForwardingActionListener5(WizardButtonPanel panel) {
        owner = panel;
    }
}
