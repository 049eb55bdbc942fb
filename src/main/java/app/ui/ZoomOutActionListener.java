package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <B>ZoomOutActionListener</B> decrements the zoom level
 * of the zoomController when invoked.
 */
class ZoomOutActionListener implements ActionListener {

    /**
     * The zoom controller whose level is modified when the item selected.
     */
    private DiagramCanvas6 zoomController;

    /**
     * Establishes the zoomController whose state it will mediate.
     *
     * @param controller
     */
    ZoomOutActionListener(DiagramCanvas6 controller) {
        zoomController = controller;
    }

    /**
     * Decrements the zoomController's zoom level when invoked.
     *
     * @param e the action event
     */
    public void actionPerformed(ActionEvent e) {
        // Passes one less than the current index with no bound check here, so any clamping is left
        // to setZoomIndex.
        zoomController.setZoomIndex(zoomController.getZoomIndex() - 1);
    }
}
