/*
 * On any action, shows a yes/no/cancel information dialog with an icon loaded from a file over the
 * owner frame. It then prints the returned int to standard output.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

class OptionDialogListener implements ActionListener
{

  private final JFrame owner;
  
  public void actionPerformed(ActionEvent e)
  {
    int result = Dialogs.showOptionDialog(owner
      , "aaa"
      , "Example 5"
      , JOptionPane.YES_NO_CANCEL_OPTION
      , JOptionPane.INFORMATION_MESSAGE
      , new ImageIcon("D:/whitehole/graphics/VPUMLFile32.gif")
      , null
      , null);
    
    System.out.println(result);
  }//actionPerformed
  
  OptionDialogListener(JFrame _owner)
  {
    super();
    owner = _owner;
  }//OptionDialogListener
}
