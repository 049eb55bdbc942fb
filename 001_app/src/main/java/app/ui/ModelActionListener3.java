package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Refreshes the owner's menu on any action; the event is ignored.
 */
class ModelActionListener3 implements ActionListener {

    private final MainWindow owner;

    public void actionPerformed(ActionEvent event) {
        owner.menu.refresh();
    }

    ModelActionListener3( MainWindow owner ) {
        this.owner = owner;
    }

}
