/*
 * Tells the owning MenuHost that its contents changed whenever the watched container gains or
 * loses a component.
 */
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;

class ContainerChangeAdapter extends ContainerAdapter {

    private final MenuHost owner;

    public void componentAdded(ContainerEvent e) {
        owner.onContentsChanged();

    }


    ContainerChangeAdapter(MenuHost arg) {
        this.owner = arg;
    }


    public void componentRemoved(ContainerEvent e) {
        owner.onContentsChanged();

    }

}
