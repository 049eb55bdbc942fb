/*
 * Forwards any action event to the attribute editor panel's editSelected method and ignores the
 * event's own details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GenerateActionListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
        this.presenter.editSelected();
    }
    GenerateActionListener(AttributeEditorPanel presenter1) {
        presenter = presenter1;
    }
    private final AttributeEditorPanel presenter;
}
