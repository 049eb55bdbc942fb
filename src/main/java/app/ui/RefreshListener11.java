/*
 * On any action event, tells the use case description panel to save its editor; the event is not
 * inspected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener11 implements ActionListener {
    private final UseCaseDescriptionPanel target;

    RefreshListener11(UseCaseDescriptionPanel panel) {
        target = panel;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        target.saveEditor();
    }
}
