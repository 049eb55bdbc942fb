/*
 * On any action event, asks its StereotypeCellEditor owner to refresh the editor; the event itself
 * is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener46 implements ActionListener {

    private final StereotypeCellEditor owner;

    public void actionPerformed(ActionEvent actionEvent0) {
        this.owner.refreshEditor();
    }

    DelegatingActionListener46(StereotypeCellEditor _owner) {
        this.owner = _owner;
    }
}
