import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class DoubleClickAdapter extends MouseAdapter {
      private final ColorPicker panel;

	/**
      * A left double click shows the custom dialog.
      * @param e  The mouse event.
      */
	public void mouseClicked(MouseEvent e) {
	    // Any click count above one qualifies, so a triple click also opens the dialog.
	    if ((SwingUtilities.isLeftMouseButton(e)) && (e.getClickCount() > 1)) {
	            this.panel.showCustomDialog();
	        }
	    }
	DoubleClickAdapter(ColorPicker panel) {
		super();
		this.panel = panel;
	}
}
