/*
 * On every resize of the component it is attached to, re-lays out the content pane of the owner's
 * page frame.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeLayoutListener extends ComponentAdapter {
    private final LearningCenter owner;

    ResizeLayoutListener(LearningCenter owner) {
        this.owner = owner;
    }

    public void componentResized(ComponentEvent event) {
        owner.pageFrame.getContentPane().doLayout();
    }
}
