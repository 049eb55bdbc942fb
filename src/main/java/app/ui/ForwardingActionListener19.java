/*
 * Action listener that calls moveUp on its TemplateEditorPanel each time the action fires; it
 * ignores the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener19 implements ActionListener {
    private final TemplateEditorPanel target;
    
    ForwardingActionListener19(TemplateEditorPanel target) {
        this.target = target;
    }
    public void actionPerformed(ActionEvent e) {
        target.moveUp();
    }
}
