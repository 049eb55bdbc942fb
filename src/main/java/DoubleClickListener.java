/*
 * Opens the color cell editor's popup on any click whose click count is above one; single clicks
 * do nothing.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DoubleClickListener extends MouseAdapter {

    public void mouseClicked(MouseEvent mouseevent) {
        if(mouseevent.getClickCount() > 1)
            editor.showPopup();
    }

    private final ColorCellEditor editor;

    DoubleClickListener(ColorCellEditor colorcelleditor) {
        editor = colorcelleditor;

    }
}
