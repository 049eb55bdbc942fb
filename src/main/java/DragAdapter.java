/*
 * Passes mouse drags to the owning toolbar's reorderOnDrag, but only while its isEnabledInOwner
 * check returns false.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragAdapter extends MouseMotionAdapter {

    private final DraggableToolBar owner;

    public void mouseDragged(MouseEvent e) {
         if (!owner.isEnabledInOwner()) {
             owner.reorderOnDrag(e);
         }
    }


    DragAdapter(DraggableToolBar r) {
        this.owner = r;
    }

}
