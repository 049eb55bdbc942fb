package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

class InputDialogAction implements ActionListener {
    private final JFrame frame;

    InputDialogAction(JFrame frame) {
        this.frame = frame;
    }

    public void actionPerformed(final ActionEvent e) {
        // Shows an input dialog with a preset value, then prints whatever comes
        // back.
        Object s = Dialogs.showInputDialog(frame,
                "Please enter your name", "Example 2",
                JOptionPane.QUESTION_MESSAGE, null, null, "Jordan");
        System.out.println("Input dialog value  = " + s);
    }
}
