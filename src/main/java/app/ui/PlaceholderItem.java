package app.ui;

/**
 * An element whose refresh does nothing.
 */
public class PlaceholderItem extends ConnectedElement {

    /**
     * Does nothing at this level.
     */
    public void refresh() {
    }
}
