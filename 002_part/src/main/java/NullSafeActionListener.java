import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The updater field is read when the event fires, so an updater assigned later is still used.
 */
class NullSafeActionListener implements ActionListener {
    private final DiagramHost target;

	/**
       * Runs the updater if one is set.
       */
     public void actionPerformed(ActionEvent ae) {
         if(this.target.updater!=null){
            this.target.updater.update();
         }
      }
    NullSafeActionListener(DiagramHost target) {
		super();
		this.target = target;
	}
}
