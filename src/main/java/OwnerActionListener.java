import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener implements ActionListener {
    private final ViewMenu owner;

    public void actionPerformed(ActionEvent actionevent) {
        // The event's details are ignored: any action selects view 0 (icons) in the owner's view settings.
        owner.viewSettings.setIndex(0);
    }

    OwnerActionListener(ViewMenu viewmenu) {
        owner = viewmenu;
    }
}
