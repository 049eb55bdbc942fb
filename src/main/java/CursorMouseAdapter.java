import java.awt.Cursor;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Every handler does nothing while target.isEnabledInOwner() is true.
 */
class CursorMouseAdapter extends MouseAdapter {
      private final DraggableToolBar target;

	/**
       * If the mouse exits the handle and the first button is not down,
       * reset the cursor.
       * @param me
       */
   public void mouseExited(MouseEvent me) {
      // Enter and exit are ignored while button 1 is down, so a drag keeps the move cursor set by
      // mousePressed.
      if (!this.target.isEnabledInOwner() && (me.getModifiers() & InputEvent.BUTTON1_MASK)==0) {
         this.target.handle.setCursor(Cursor.getDefaultCursor());
      }
   }
   /**
    * On release, show the resize cursor over the handle and the default 
    * cursor elsewhere.
    * @param me
    */
   public void mouseReleased(MouseEvent me) {
      if (!this.target.isEnabledInOwner()) {
         // The release point is tested against the handle, which decides between the resize cursor
         // and the default cursor.
         if (this.target.handle.contains(me.getPoint())) {
            this.target.handle.setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
         } else {
            this.target.handle.setCursor(Cursor.getDefaultCursor());
         }
      }
   }
   /**
    * If entering the handle without the first button down, show the resize cursor
    * @param me
    */
   public void mouseEntered(MouseEvent me) {
      if (!this.target.isEnabledInOwner() && (me.getModifiers() & InputEvent.BUTTON1_MASK)==0) {
         this.target.handle.setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
      }
   }
   /**
    * While a button is pressed, show the move cursor
    * @param me
    */
   public void mousePressed(MouseEvent me) {
      if (!this.target.isEnabledInOwner()) {
         this.target.handle.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
      }
   }
   CursorMouseAdapter(DraggableToolBar target) {
		super();
		this.target = target;
	}

}
