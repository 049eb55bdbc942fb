import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that enables the minimize button of the owner's dockable.
 */
class ShowActionListener implements ActionListener {
   private final DockPopupMenu owner;
   
   /**
    * owner's dockable must be a WindowSettings, or the cast throws ClassCastException.
    */
   public void actionPerformed(ActionEvent e) {
   	((WindowSettings)owner.dockable).setShowMinButton(true);
   }
   
   ShowActionListener(DockPopupMenu owner) {
   	this.owner = owner;
   }
}
