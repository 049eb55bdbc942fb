/*
 * Each action event makes the owning EventTextEditorPanel run applyActorInputStyle; the panel is
 * fixed at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DispatchActionListener implements ActionListener {
    DispatchActionListener(EventTextEditorPanel eventtexteditorpanel) {
        owner = eventtexteditorpanel;
    }

    public void actionPerformed(ActionEvent actionevent) {
        owner.applyActorInputStyle();
    }

    private final EventTextEditorPanel owner;
}
