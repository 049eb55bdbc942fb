import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener implements ActionListener {
    private final ViewMenu owner;

    public void actionPerformed(ActionEvent actionevent) {
        // The event's details are ignored: any action sets the owner's view settings to mode 0.
        owner.viewSettings.setMode(0);
    }

    OwnerActionListener(ViewMenu viewmenu) {
        owner = viewmenu;
    }
}
