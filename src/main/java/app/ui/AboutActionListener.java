package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

/**
 * Shows the confirmation dialog for the frame.
 * 
 * @see ActionListener
 */
class AboutActionListener implements ActionListener {

    private final JFrame frame;

    AboutActionListener(JFrame frame) {
        this.frame = frame;
    }

    /**
     * Opens the delete confirmation dialog over the frame with a fixed message.
     */
    public void actionPerformed(ActionEvent e) {
        DeleteConfirmDialog.confirmDelete(frame,"aaa");
    }

}
