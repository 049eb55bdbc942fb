/*
 * On any action, marks the align-shapes panel as cancelled and then calls its isSelectedState
 * method, ignoring the result.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramFrameListener implements ActionListener {
    private final AlignShapesDialogPanel frame;

    public void actionPerformed(ActionEvent e) {
        this.frame.cancelled = true;
        this.frame.isSelectedState();
    }

    DiagramFrameListener(AlignShapesDialogPanel frame) {
        this.frame = frame;
    }
}
