/*
 * Recomputes the toolbar's horizontal scrolling each time the listened-to component is resized.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeAdapter
extends ComponentAdapter
{
	private final ScrollingToolBar toolBar;

	ResizeAdapter( ScrollingToolBar toolBar )
	{
		this.toolBar = toolBar;
	}

	public void componentResized( ComponentEvent event )
	{
		toolBar.updateHorizontalScroll();
	}
}
