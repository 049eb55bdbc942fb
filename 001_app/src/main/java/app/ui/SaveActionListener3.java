package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveActionListener3 implements ActionListener {
    private final ColumnMenuMouseListener mouseListener;

    /**
     * Resolves the owner of the menu listener when the action fires, then saves it.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        this.mouseListener.owner.save();
    }

    SaveActionListener3(ColumnMenuMouseListener columnMenuMouseListener) {
        this.mouseListener = columnMenuMouseListener;
    }
}
