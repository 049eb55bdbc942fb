/*
 * Inverts the rectangular-selection setting of the editor pane that EventUtil resolves from the
 * event, so repeated actions alternate it on and off.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Toggles rectangular selection in the calling view.
 */
public class ToggleActionListener2 implements ActionListener {

    public void actionPerformed (ActionEvent event) {
        EditorPane view = EventUtil.getEditorPane(event);
        view.setSelectionRectangular(!view.isSelectionRectangular());
    }
}
