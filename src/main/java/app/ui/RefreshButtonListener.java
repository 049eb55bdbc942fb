/*
 * Action listener that opens the library chooser of the ShapeLibraryPanel given at construction on
 * every action; the event is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshButtonListener implements ActionListener {
    private final ShapeLibraryPanel target;

    public void actionPerformed(ActionEvent e) {
        target.openLibraryChooser();
    }

    RefreshButtonListener(ShapeLibraryPanel targetListener) {
        this.target = targetListener;
    }
}
