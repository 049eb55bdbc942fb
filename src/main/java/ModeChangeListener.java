import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModeChangeListener
    implements ActionListener {

    /**
     * Any action docks the dockable on the right (side 3); the event is ignored.
     */
    public void actionPerformed(ActionEvent actionevent) {
        owner.dockable.setFrameWidth(3);
    }

    private final DockPopupMenu owner;

    ModeChangeListener(DockPopupMenu dockpopupmenu) {
        owner = dockpopupmenu;

    }
}
