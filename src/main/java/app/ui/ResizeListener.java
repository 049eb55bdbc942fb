/*
 * Re-lays out the tab frame's content pane each time the listened component is resized.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeListener extends ComponentAdapter
{                     
	private final LearningCenter frame;

	ResizeListener(final LearningCenter frame)
	{
		this.frame = frame;
	}

	@Override
	public void componentResized(ComponentEvent event)
	{
		frame.tabFrame.getContentPane().doLayout();
	}
                 
}
