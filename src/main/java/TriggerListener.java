/*
 * Forwards every action event to the panel's refresh, ignoring the event itself.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TriggerListener implements ActionListener {
   private final ResetOptionsPanel target;

   TriggerListener(ResetOptionsPanel panel) {
      target = panel;
   }

   public void actionPerformed(ActionEvent actionevent) {
      target.refresh();
   }
}
