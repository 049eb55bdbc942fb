/*
 * A diagram object with an empty constructor and a refresh that does nothing.
 */
package app.ui;

public class PlaceholderUpdater extends AbstractDiagramObject {
    public PlaceholderUpdater() {
    }

    public void refresh() {
    }

}
