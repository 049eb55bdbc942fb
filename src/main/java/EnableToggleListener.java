/*
 * On each action event, enables the owning panel's host and port fields when its proxy checkbox is
 * selected, and disables them otherwise.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EnableToggleListener implements ActionListener {
   private final ProxyPanel owner;
   
   public void actionPerformed(ActionEvent e) {
      if (owner.useProxyCheckBox.isSelected()) {
         owner.hostField.setEnabled(true);
         owner.portField.setEnabled(true);
      } else {
         owner.hostField.setEnabled(false);
         owner.portField.setEnabled(false);
      }
   }
   
   EnableToggleListener(ProxyPanel owner) {
      this.owner = owner;
   }
}
