/*
 * Action listener that opens the Align Shapes dialog help page through the HelpLauncher singleton
 * each time it fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HelpAlignShapesListener implements ActionListener {
    private final AlignShapesDialogPanel owner;

    public void actionPerformed(ActionEvent event) {
        HelpLauncher.getInstance().showHelp("Chapter6\\Using_the_Align_Shapes_Dialog_Box.htm");
    }

    HelpAlignShapesListener(AlignShapesDialogPanel owner) {
        this.owner = owner;
    }
}
