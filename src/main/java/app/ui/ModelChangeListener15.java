package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Calls applyZoom on the frame it was built with for every ChangeEvent, ignoring the event's
 * source.
 */
class ModelChangeListener15 implements ChangeListener {
    /**
     * Re-applies the zoom of the frame on every change.
     */
    public void stateChanged(ChangeEvent e) {
        model.applyZoom();
    }
    private final ZoomEditorFrame model;
    ModelChangeListener15(ZoomEditorFrame model_) {
        model = model_;
    }
}
