/*
 * Forwards every action event to the dialog's onToggleMessage, so a button or menu item can drive
 * it.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate3 implements ActionListener {
    private final ProgressDialog target;

    public void actionPerformed(ActionEvent event) {
        target.onToggleMessage(event);
    }

    ActionDelegate3(ProgressDialog target) {
        this.target = target;
    }
}
