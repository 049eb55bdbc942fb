import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Press and release go to separate handlers. Other mouse events use the MouseAdapter no-op
 * defaults.
 */
class ToggleMouseAdapter extends MouseAdapter {
	  private final MouseHandlerOwner target;

	/**
	    * @param e 
	    *           The triggering mouse event.
	    */
	   public void mousePressed(MouseEvent e) {
	       this.target.beginRowResize(e);
	   }
	   /**
	    * @param e 
	    *           The triggering mouse event.
	    */
	   public void mouseReleased(MouseEvent e) {
	       this.target.handleHeaderRelease(e);
	   }
	ToggleMouseAdapter(MouseHandlerOwner target) {
		super();
		this.target = target;
	}
}
