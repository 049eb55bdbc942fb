/*
 * Keeps a DiagramInternalFrame's title in step with its source: on each name property change it
 * sets the title from the frame's diagramController source name, and it ignores other properties.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Updates the frame title when the diagram name changes.
 */
class TitleUpdateListener implements PropertyChangeListener {

    TitleUpdateListener(DiagramInternalFrame frame1) {
        frame = frame1;
    }

    public void propertyChange(PropertyChangeEvent e) {
        if ("name".equals(e.getPropertyName())) {
            frame.setTitle(frame.diagramController.getSourceName());
        }
    }
    private final DiagramInternalFrame frame;
}
