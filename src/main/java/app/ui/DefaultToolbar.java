/*
 * Toolbar with a fixed title that holds no item: getItem returns null, and setItem and
 * stateChanged ignore their input.
 */
package app.ui;

public class DefaultToolbar extends ReorderableToolBar {
    public String getTitle() {
        return "Default Toolbar";
    }

    public DefaultToolbar(AbstractToolbarPanel owner) {
        super(owner);
    }

    public DiagramAction3 getItem() {
        return null;
    }

    public void setItem(DiagramAction3 item) {
    }

    public void stateChanged(DiagramAction3 source) {
    }
}
