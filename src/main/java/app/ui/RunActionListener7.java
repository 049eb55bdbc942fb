package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards any action to autoFitSelected on the owner's row state.
 */
class RunActionListener7 implements ActionListener {
    private final ItemPopupMenu owner;
    RunActionListener7(ItemPopupMenu owner){
        this.owner= owner;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        owner.rowState.autoFitSelected();
    }
}
