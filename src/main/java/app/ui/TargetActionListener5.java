/*
 * Action listener that calls applySystemResponseStyle on its EventTextEditorPanel for every action
 * event, ignoring the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TargetActionListener5 implements ActionListener {
    private final EventTextEditorPanel target;

    public void actionPerformed(ActionEvent e) {
        target.applySystemResponseStyle();
    }

    TargetActionListener5(EventTextEditorPanel target) {
        this.target = target;
    }
}
