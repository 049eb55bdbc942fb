package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener17 implements ActionListener {

    private final PreviewDialog2 owner;

    /**
     * Any action saves the owner's document; the event is not read.
     */
    public void actionPerformed(ActionEvent actionEvent0) {
        this.owner.doSave();
    }

    CommandActionListener17(PreviewDialog2 _owner) {
        this.owner = _owner;
    }
}
