package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Shows the window position of the content pane origin.
 */
class ShowCoordinatesListener implements ActionListener {
    private final TestFrame owner;

   public void actionPerformed(ActionEvent param) {
        // Converts the content pane origin into window coordinates. A null parent makes the dialog
        // use Swing's shared default frame.
        JOptionPane.showMessageDialog(null, SwingUtilities.convertPoint(
                owner.window.getContentPane(), 0, 0, owner.window).toString());
    }

    /**
    * Creates a new ShowCoordinatesListener object.
    */
   ShowCoordinatesListener(TestFrame owner) {
        super();
        this.owner = owner;
    }
}
