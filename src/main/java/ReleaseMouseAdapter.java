import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

	/**
	 * Only releases are forwarded; every other mouse event is ignored.
	 */
	class ReleaseMouseAdapter extends MouseAdapter {
	   private final MouseHandlerOwner target;

	   public void mouseReleased(MouseEvent e) {
	       this.target.notifyColumnListeners(e);
	   }
	ReleaseMouseAdapter(MouseHandlerOwner target) {
			super();
			this.target = target;
		}

	}
