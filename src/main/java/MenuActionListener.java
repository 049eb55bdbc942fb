/*
 * Action listener that passes every action event unchanged to the controller's handleAction.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MenuActionListener implements ActionListener {
    private final MenuController controller;

    public void actionPerformed(ActionEvent event) {
        controller.handleAction(event);
    }

    MenuActionListener(MenuController controller) {
        this.controller = controller;
    }
}
