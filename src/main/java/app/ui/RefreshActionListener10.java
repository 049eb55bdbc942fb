package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards any action to C++ generation on the owning CodeMenu's model.
 */
class RefreshActionListener10 implements ActionListener {
    private final CodeMenu owner;
    RefreshActionListener10(CodeMenu owner){
        this.owner= owner;
    }


    @Override
    public void actionPerformed(ActionEvent e) {
        owner.model.showHelp();
    }
}
