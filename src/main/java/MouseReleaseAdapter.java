/*
 * Passes each mouse release on the palette panel to its onMouseClick handler.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseReleaseAdapter extends MouseAdapter {

	private final ColorPalettePanel main;
	
	public void mouseReleased( MouseEvent fh ) {	
		main.onMouseClick( fh );
	}
	MouseReleaseAdapter (ColorPalettePanel main){
		this.main  = main;
	}
}
