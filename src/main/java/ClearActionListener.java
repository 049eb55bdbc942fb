import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearActionListener
    implements ActionListener {

    /**
     * Cancel empties the action list, so a later load does not show tasks twice, and goes back.
     */
    public void actionPerformed(ActionEvent actionevent) {
        panel.wizard.getActionListPanel().clear();
        panel.wizard.getMainPanel().goToMainPanel();
    }

    private final ActionListPanel panel;

    ClearActionListener(ActionListPanel actionlistpanel) {
        panel = actionlistpanel;

    }
}
