import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearActionListener
    implements ActionListener {

    /**
     * The list is cleared before update, so the refresh shows the emptied list.
     */
    public void actionPerformed(ActionEvent actionevent) {
        panel.wizard.getActionList().clear();
        panel.wizard.getActionList().update();
    }

    private final ActionListPanel panel;

    ClearActionListener(ActionListPanel actionlistpanel) {
        panel = actionlistpanel;

    }
}
