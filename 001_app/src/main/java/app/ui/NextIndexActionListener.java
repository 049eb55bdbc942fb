package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class NextIndexActionListener implements ActionListener {
    private boolean forward;

    public NextIndexActionListener(boolean isForward) {
        forward = isForward;
    }


    public void actionPerformed(ActionEvent event) {
        EditorPane editor = EventUtil.getSourceEditor(event);
        int index = editor.getSelectedIndex();
        // Beeps instead of moving when the selected index already equals the item count.
        if (index == editor.getItemCount()) {
            editor.getToolkit().beep();
        } else if (forward) {
            editor.setSelectionIndex(editor.getSelectionModel(), index + 1);
        } else {
            editor.setSelectedIndex(index + 1);
        }
    }
}
