package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse listener forwarding mouse events to the owning tree.
 */
class ClickForwardingListener extends MouseAdapter
{
	/**
	 * Every click, whatever its click count, is forwarded to handleDoubleClick.
	 */
	public void mouseClicked( MouseEvent e )
	{
		owner.handleDoubleClick( e );
	}

	public void mousePressed( MouseEvent e )
	{
		owner.handleMousePressed( e );
	}

	public void mouseReleased( MouseEvent e )
	{
		owner.handleMouseReleased( e );
	}
	/**
	 * Create forwarder.
	 * @param owner the tree receiving the events.
	 */
	ClickForwardingListener( ExtendedTree owner )
	{
		super();
		this.owner = owner;
	}
	/**
	 * The tree receiving the events.
	 */
	private final ExtendedTree owner;
}
