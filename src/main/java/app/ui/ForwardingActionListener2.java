/*
 * Any action event makes the owner frame's drawingArea the current tool of its canvas, reading
 * both fields at event time.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener2 implements ActionListener {
    private final ShapeDemoFrame owner;

    public void actionPerformed(ActionEvent event) {
        owner.canvas.setCurrentTool(owner.drawingArea);
    }

    ForwardingActionListener2(ShapeDemoFrame owner) {
        this.owner = owner;
    }
}
