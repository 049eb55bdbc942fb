/*
 * Makes the list selection follow the mouse pointer, so moving over an item selects it.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JList;

class ListHoverHandler2 extends MouseMotionAdapter {

	private final ContextMenu owner;
	private final JList list;
	
	public void mouseMoved(MouseEvent event){
		final int aIndex = this.list.locationToIndex(
			event.getPoint());
		// A negative index means no cell was found, as happens for an empty list, and the
		// selection is then cleared.
		if (aIndex < 0){
			list.clearSelection();
		}else{
			list.setSelectedIndex(aIndex);
		}
	}
	
	ListHoverHandler2(ContextMenu menu, JList source){
		this.owner = menu;
		this.list = source;
	}
}
