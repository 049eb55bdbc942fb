/*
 * Forwards every mouse click to the composite cell editor it was built with, asking it to stop
 * editing on its root.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClickHandler3 extends MouseAdapter {
    
    /**
     * Stops editing on the root when clicked.
     */
    public void mouseClicked (MouseEvent e) {
        model.stopEditingOnRoot();
    }
    private final CompositeCellEditor model;
    ClickHandler3(CompositeCellEditor model_) {
        model = model_;
    }
}
