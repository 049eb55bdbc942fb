/*
 * An action listener that, when fired, asks the given extension specification panel to apply its
 * specification.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener5 implements ActionListener {
    
    RefreshListener5(ExtensionSpecificationPanel target) {
        this.target = target;
    }
    
    public void actionPerformed(ActionEvent event) {
        target.applySpecification();
    }
    
    private final ExtensionSpecificationPanel target;
}
