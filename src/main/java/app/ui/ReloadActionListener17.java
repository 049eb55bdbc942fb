package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener17
implements ActionListener {
    private final RowHeightMouseListener owner;

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Goes through two owners: this listener's owner, then that owner's owner, which fits all rows.
        this.owner.owner.fitAllRows();
    }

    ReloadActionListener17(RowHeightMouseListener rowHeightMouseListener) {
        this.owner = rowHeightMouseListener;
    }
}
