/*
 * Forwards every mouse drag event to the owning SplitterPanel's onDividerDragged.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragAdapter extends MouseMotionAdapter
{
	private final SplitterPanel owner;

	public void mouseDragged( MouseEvent e )
	{
		owner.onDividerDragged( e );
	}

	DragAdapter( SplitterPanel owner )
	{
		this.owner = owner;
	}
}
