/*
 * On press, gives the ColumnHeaderCell owner focus and marks it selected; on release, clears the
 * selection. Selection therefore lasts only while the button is down.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressFocusAdapter extends MouseAdapter {

    private final ColumnHeaderCell owner;

    public void mousePressed(MouseEvent mouseEvent0) {
        this.owner.requestFocus();
        this.owner.setSelected(true);
    }

    public void mouseReleased(MouseEvent mouseEvent0) {
        this.owner.setSelected(false);
    }

    PressFocusAdapter(ColumnHeaderCell _owner) {
        this.owner = _owner;
    }
}
