/*
 * Turns canvas events into status text: the constructor subscribes this object to the viewer's
 * canvas, onFirst shows a rendering notice and onSecond replaces it with the image size.
 */
package app.ui;

import java.awt.Dimension;

/**
 * Watches the SVG canvas of an SvgViewer2 and reports its rendering in the viewer's info label:
 * a notice while rendering, then the image's size.
 */
class ViewerController implements ChangeObserver {
    private final SvgViewer2 viewer;

    ViewerController(SvgViewer2 viewer) {
        this.viewer = viewer;
        viewer.svgCanvas.addListener(this);
    }

    public void onFirst() {
        viewer.infoLabel.setText("rendering...");
    }

    public void onSecond() {
        Dimension size = viewer.svgCanvas.getSvgSize();
        // The size is read from the canvas at that moment; a 640 by 480 image shows as "640 x
        // 480".
        viewer.infoLabel.setText(size.width + " x " + size.height);
    }
}
