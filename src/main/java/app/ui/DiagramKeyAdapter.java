/*
 * Passes every key press on the attached component to the gradient fill panel's transparency key
 * handler.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DiagramKeyAdapter extends KeyAdapter {
    private final GradientFillPanel panel;


    public void keyPressed(KeyEvent e) {
        this.panel.onTransparencyKey(e);
    }

    DiagramKeyAdapter(GradientFillPanel panel) {
        this.panel = panel;
    }
}
