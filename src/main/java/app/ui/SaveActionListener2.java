/*
 * Runs select-all on the desktop of the owning toolbar's frame for any action event it receives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveActionListener2 implements ActionListener {
    private final AlignmentToolBar owner;
    public void actionPerformed(ActionEvent e) {
        owner.getFrame().getDesktop().doSelectAll();
    }

    SaveActionListener2(AlignmentToolBar owner){
        this.owner= owner;
    }

}
