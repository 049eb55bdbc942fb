package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemChangeListener2 implements ItemListener
{
	public void itemStateChanged(ItemEvent evt)
	{
		// 1 is ItemEvent.SELECTED, so deselection events are ignored.
		if(evt.getStateChange() == 1)
			owner.applyLibrary((ResourceInfo)evt.getItem());
	}

	private final ShapeLibraryPanel owner;

	ItemChangeListener2(ShapeLibraryPanel owner)
	{
		this.owner = owner;
	}
}
