/*
 * Forwards every action event to the onRemove method of the stereotype panel given at
 * construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener40 implements ActionListener
{
    private final StereotypePanel panel;
    
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        this.panel.onRemove(actionEvent);
    }
    
    ForwardingActionListener40(final StereotypePanel panel) {
        this.panel = panel;
    }
}
