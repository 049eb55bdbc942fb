/*
 * Shows a yes, no or cancel information dialog with a custom icon over the frame, then prints the
 * index of the chosen option to standard output.
 */
import app.ui.Dialogs;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

class OptionDialogAction implements ActionListener {
    private final JFrame frame;

    OptionDialogAction(JFrame frame) {
        this.frame = frame;
    }

    public void actionPerformed(ActionEvent event) {
        int option = Dialogs.showOptionDialog(frame, "aaa", "Example 5", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE, new ImageIcon("D:/whitehole/graphics/VPUMLFile32.gif"), null, null);
        System.out.println(option);
    }
}
