/*
 * Sends every action event to the dialog's onOk handler and ignores the event itself, so a button
 * can confirm the dialog.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener2 implements ActionListener {
   private final SelectionDialog target;

   ForwardingActionListener2(SelectionDialog target) {
      this.target = target;
   }

   public void actionPerformed(ActionEvent event) {
      this.target.onOk();
   }
}
