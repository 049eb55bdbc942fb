import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeChangeListener
    implements ActionListener {

    /**
     * Any action sets the dockable to mode 3; the event is ignored.
     */
    public void actionPerformed(ActionEvent actionevent) {
        owner.dockable.setMode(3);
    }

    private final DockPopupMenu owner;

    ModeChangeListener(DockPopupMenu dockpopupmenu) {
        owner = dockpopupmenu;

    }
}
