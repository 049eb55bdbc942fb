/*
 * Forwards every action event to the panel given at construction by calling its addAllValues; the
 * event itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener18 implements ActionListener {
    private final ParameterEditorPanel target;

    DelegatingActionListener18(ParameterEditorPanel target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent e) {
        target.addAllValues();
    }
}
