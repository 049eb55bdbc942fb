import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PageChangeListener
    implements PropertyChangeListener {
    private final BrowserPanel owner;

    /**
     * Processes property change for browser internal properties.
     *
     * @param event Property change event.
     */
    public void propertyChange(PropertyChangeEvent event) {
        // Constant-first equals tolerates a null property name; only "page" changes clear the
        // owner's status.
        if ("page".equals(event.getPropertyName())) {
            owner.pageLoaded();
        }
    }

    PageChangeListener(BrowserPanel owner) {
        this.owner = owner;
    }
}
