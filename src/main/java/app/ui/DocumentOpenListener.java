/*
 * Points the viewer's canvas at the relative URI doc.svg when the window is first opened.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DocumentOpenListener extends WindowAdapter {
    DocumentOpenListener(SvgViewer viewer) {
        this.owner = viewer;
    }

    public void windowOpened(WindowEvent e) {
        this.owner.canvas.setURI("doc.svg");
    }

    private final SvgViewer owner;
}
