package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveActionListener3 implements ActionListener {
    private final ColumnMenuMouseListener mouseListener;

    /**
     * Resolves the owner of the menu listener when the action fires, then fits its columns to its width.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        this.mouseListener.owner.fitColumnsToWidth();
    }

    SaveActionListener3(ColumnMenuMouseListener columnMenuMouseListener) {
        this.mouseListener = columnMenuMouseListener;
    }
}
