/*
 * Tracks hover and press on a DropDownButton by setting its armed and inside flags and repainting;
 * entering and pressing act only while the main button is enabled.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class HoverPressListener implements MouseListener {
public void mouseClicked(MouseEvent e) {
		}

public void mouseExited(MouseEvent e) {
		panel.armed = false;
		panel.repaint();
		}

public void mousePressed(MouseEvent e) {
      if(panel.mainButton.isEnabled()) {
        panel.inside = true;
        panel.repaint();
      }
		}

HoverPressListener( DropDownButton newDropDownButton) {
	this.panel = newDropDownButton;
}
public void mouseReleased(MouseEvent e) {
	// Cleared even when the button is disabled, so the pressed look cannot stay stuck.
	panel.inside = false;
      if(panel.mainButton.isEnabled())
		  panel.repaint();
		}

public void mouseEntered(MouseEvent e) {
		if(panel.mainButton.isEnabled()) {
			panel.armed = true;
			panel.repaint();
			}
		}

private final DropDownButton panel;
}
