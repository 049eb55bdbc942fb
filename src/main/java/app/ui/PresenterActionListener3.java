/*
 * Action listener that calls resetToDefault on the EditableLabelField given to its constructor
 * whenever its action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PresenterActionListener3 implements ActionListener {

    private final EditableLabelField presenter;

    public void actionPerformed(ActionEvent ae) {
        presenter.resetToDefault();
    }

    PresenterActionListener3(EditableLabelField presenter2) {
        presenter = presenter2;
    }

}
