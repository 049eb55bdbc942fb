/*
 * Shows a fresh ItemPopupMenu for the owning TemplateEditorPanel at the release point, when the
 * mouse is released with isMetaDown true.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class PopupMenuMouseAdapter extends MouseAdapter{
	private final TemplateEditorPanel owner;
	
	protected PopupMenuMouseAdapter(TemplateEditorPanel newOwner){
		super();
		
		owner = newOwner;
	}
	
	/*
	 * @see MouseListener#mouseReleased(MouseEvent)
	 */
	public void mouseReleased(MouseEvent e){
		// A new menu is built on each qualifying release, so no menu state carries over between
		// uses.
		if(e.isMetaDown())
			new ItemPopupMenu(owner).show(e.getComponent(), e.getX(), e.getY());
	}
}
