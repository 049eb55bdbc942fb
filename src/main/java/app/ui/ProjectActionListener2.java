/*
 * Fires a background-changed notification on the use case model, with a fixed string argument, on
 * every action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectActionListener2 implements ActionListener {

    private final UseCaseContextMenu editor;

    private final UseCaseModel frame;

    ProjectActionListener2(UseCaseContextMenu editor, UseCaseModel frame) {
        this.editor = editor;
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.fireBackgroundChanged("0opUcDsc");
    }
}
