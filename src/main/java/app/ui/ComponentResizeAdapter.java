/*
 * Calls owner.layoutParent on every resize event and ignores moves, shows and hides, which
 * ComponentAdapter leaves empty.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Re-lays out the candidate editor panel, restoring its column widths, whenever the viewport of
 * its table is resized.
 */
class ComponentResizeAdapter extends ComponentAdapter {
    private final EditorPanel2 owner;

    ComponentResizeAdapter(EditorPanel2 owner) {
        this.owner = owner;
    }

    public void componentResized(ComponentEvent e) {
        owner.layoutParent();
    }
}
