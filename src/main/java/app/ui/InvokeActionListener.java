/*
 * Action listener that calls the template editor panel's moveDown each time its button or menu
 * item fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeActionListener implements ActionListener {
    private final TemplateEditorPanel target;public void actionPerformed(final ActionEvent event) {
        target.moveDown();
    }

    InvokeActionListener(TemplateEditorPanel panel) {
        target = panel;
    }
}
