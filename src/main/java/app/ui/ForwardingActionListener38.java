/*
 * Action listener that, on each action event, calls fitSelectedRow on the table held by the owning
 * FitRowHeightMenu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener38
implements ActionListener {
    private final FitRowHeightMenu owner;

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        this.owner.table.fitSelectedRow();
    }

    ForwardingActionListener38(FitRowHeightMenu fitRowHeightMenu) {
        this.owner = fitRowHeightMenu;
    }
}
