/*
 * Opens a color chooser on the window holding the owner's canvas, seeded with the ruler's current
 * foreground. After show returns, the dialog's confirmation flag decides whether its color is
 * written back to the ruler.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

class ForegroundColorAction implements ActionListener {

    private final PopupDialog owner;

    ForegroundColorAction(PopupDialog owner) {
        this.owner = owner;
    }
    
    public void actionPerformed(ActionEvent event) {
        // The canvas root must be a JFrame, or this cast throws ClassCastException.
        ColorChooserDialog dialog = new ColorChooserDialog((JFrame) SwingUtilities.getRoot(owner.canvas), owner.canvas.getRuler().getForeground());
        dialog.show();
        if (!dialog.isConfirmed()) {
            owner.canvas.getRuler().setForeground(dialog.getColor());
        }
    }
}
