/*
 * On each action event, shows an informational message dialog over the given frame with a fixed
 * greeting, title and icon, then prints a line to standard output.
 */
import app.ui.Dialogs;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

class MessageDialogAction implements ActionListener {
   private final JFrame frame;
       
   MessageDialogAction(JFrame frame) {
      this.frame = frame;
   }
       
   public void actionPerformed(ActionEvent e) {
      Dialogs.showMessageDialog(frame,
         "Have a nice day.", "Example 3", 
         JOptionPane.INFORMATION_MESSAGE,
         new ImageIcon("D:/whitehole/graphics/VPUMLFile32.gif")
      );
      System.out.println("Message dialog");
   }
}
