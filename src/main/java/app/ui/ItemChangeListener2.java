/*
 * Passes each newly selected item to the owning ShapeLibraryPanel's applyLibrary, cast to
 * ResourceInfo, so any other item type makes the cast throw.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemChangeListener2 implements ItemListener
{
	public void itemStateChanged(ItemEvent evt)
	{
		// Deselection events are ignored.
		if(evt.getStateChange() == ItemEvent.SELECTED)
			owner.applyLibrary((ResourceInfo)evt.getItem());
	}

	private final ShapeLibraryPanel owner;

	ItemChangeListener2(ShapeLibraryPanel owner)
	{
		this.owner = owner;
	}
}
