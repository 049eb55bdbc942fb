package app.ui;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;
import java.io.StringWriter;

/** Handles the buttons and the window closing of the error dialog.
 *
 */

class ErrorDialogListener 
 extends WindowAdapter
 implements ActionListener 
{
  private final ErrorDialog dialog;
  
  /** hides and disposes the dialog and clears the
   *  reference held to it.
   */
 private void close()
 {
   dialog.setVisible(false);
   dialog.dispose();
   // Also clearing the holder's reference drops the stored handle to this dialog.
   dialog.holder.reference = null;
 }
 
 /** listen for close event for the dialog window.
  ** 
  ** @param stop the closing event of the window
  */
 public void windowClosing(WindowEvent stop)
 {
   // Closing the window does a full close, unlike Dismiss, which only hides the dialog.
   close();
 }
 
 /** The Dismiss button hides the dialog; the Stack Trace
  ** button shows the stack trace of the exception in the
  ** message area.
  **
  ** @param action the button event
  */
 public void actionPerformed(ActionEvent action)
 {
   Object graphicalEvent = action.getSource();
   if(graphicalEvent instanceof Button)
    {
     Button clickedBtn = (Button) graphicalEvent;
     // Buttons are told apart by their label text, so renaming a label stops it from matching
     // here.
     if(clickedBtn.getLabel().equals("Dismiss"))
     {  
      dialog.setVisible(false);
     }
     else if(clickedBtn.getLabel().equals("Stack Trace"))
     {
       if(dialog.getException() == null)
       {
         dialog.setMessage("No stack trace available (exception is null)." );
       }    
       else//show the stack trace of the exception
       {
         // dump the stack trace into the Message text area
         final StringWriter sw = new StringWriter(); 
         final PrintWriter pw = new PrintWriter(sw); 
         dialog.getException().printStackTrace(pw); 
         // The flush must happen before the buffer is read, so that the whole trace reaches the
         // StringWriter.
         pw.flush();
         dialog.setMessage(sw.toString());
         pw.close();
       } 
     }
    } //else ignore other button events
  }
 
 /** Creates the listener for the given dialog.
  * 
  * @param newDialog for the error action
  */
 ErrorDialogListener(ErrorDialog newDialog)
 {
   dialog = newDialog;
 } 
}
