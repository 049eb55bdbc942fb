/*
 * Passes each action event it receives unchanged to the owning panel's onCancel method.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder2 implements ActionListener {
   private final PatchSettingsPanel owner;
   
   public void actionPerformed(ActionEvent e) {
      owner.onCancel(e);
   }
   
   ActionForwarder2(PatchSettingsPanel owner) {
      this.owner = owner;
   }
}
