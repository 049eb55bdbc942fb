import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The action handler is read when the event fires, so one assigned later is still used.
 */
class NullSafeActionListener implements ActionListener {
    private final DiagramHost target;

	/**
       * Copies through the action handler if one is set.
       */
     public void actionPerformed(ActionEvent ae) {
         if(this.target.actionHandler!=null){
            this.target.actionHandler.handleCancel();
         }
      }
    NullSafeActionListener(DiagramHost target) {
		super();
		this.target = target;
	}
}
