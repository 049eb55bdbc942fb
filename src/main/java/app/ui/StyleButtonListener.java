/*
 * Shared listener for four dialog buttons: it records which button was pressed as 0 to 3 in the
 * static DeleteConfirmDialog.selectedResult and then hides the button's top-level window.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

class StyleButtonListener implements ActionListener {
    private final JButton secondButton;
    private final JButton fourthButton;
    private final JButton firstButton;
    private final JButton thirdButton;

    public void actionPerformed(ActionEvent e) {
        Component c = (Component) e.getSource();
        if (c == firstButton) {
            DeleteConfirmDialog.selectedResult = 0;
        } else if (c == secondButton) {
            DeleteConfirmDialog.selectedResult = 1;
        } else if (c == thirdButton) {
            DeleteConfirmDialog.selectedResult = 2;
        } else if (c == fourthButton) {
            DeleteConfirmDialog.selectedResult = 3;
        }
        // The window is hidden even for an unmatched source, and then the previous result stays in
        // place.
        SwingUtilities.getRoot(c).setVisible(false);
    }

    /**
     * The arguments map in order to results 0, 1, 2 and 3.
     */
    StyleButtonListener(JButton btnOK, JButton secondButton, JButton btnRemove, JButton btnCancel) {
        firstButton = btnOK;
        this.secondButton = secondButton;
        thirdButton = btnRemove;
        fourthButton = btnCancel;
    }
}
