/*
 * When the mouse is pressed over the print preview, finds the page panel under the pointer and
 * asks the preview to show its overlay for that page.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CanvasMouseAdapter extends MouseAdapter {
    private final PrintPreview canvas;public void mousePressed(final MouseEvent e) {
        java.awt.Point p = e.getPoint();
        PagePreviewPanel pagePreviewPanel = canvas.previewPane
            .pageAt(p);

        canvas.showPageOverlay(pagePreviewPanel);
    }

    CanvasMouseAdapter(PrintPreview panel) {
        canvas = panel;
    }
}
