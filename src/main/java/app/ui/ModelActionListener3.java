package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "Export Active Diagram as Image...": exports the active diagram through the owner's project
 * handler on any action; the event is ignored.
 */
class ModelActionListener3 implements ActionListener {

    private final MainWindow owner;

    public void actionPerformed(ActionEvent event) {
        owner.projectHandler.exportActiveDiagram();
    }

    ModelActionListener3( MainWindow owner ) {
        this.owner = owner;
    }

}
