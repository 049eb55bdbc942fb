package app.ui;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;

/**
 * Empty clickable component implementing default behavior.
 */
public class ClickableComponent extends JComponent
{
	/**
	 * Returns true if point <code>(x, y)</code> falls inside the component
	 * and the model is selected.
     *
     * @param x the x position
     * @param y the y position
     * @return true if <code>(x, y)</code> is inside the component
	 */
	public boolean contains( int x, int y )
	{
		// Swing hit-tests with contains, so mouse events reach this component only while the model
		// is selected.
		return model.isSelected() && super.contains( x, y );
	}
	/**
	 * Notifies the component that its mouse button has been released.
     *
     * @param e mouse event
	 */
	final void handleRelease( MouseEvent e )
	{
		// A null model is tolerated here and in handlePress, but the constructor already reads the
		// container's foreground.
		if( model != null )
			model.deselect();
	}

	/**
	 * The empty methods below are hooks for subclasses and do nothing by default.
	 */
	public void setDepth( int level )
	{
	}

	public void refreshView()
	{
	}

	public void setIndex( int index )
	{
	}

	/**
	 * Sets the selection flag of this component.
     *
     * @param set the new flag value
	 */
	public void setSelected( boolean set )
	{
		// This flag is stored locally only and does not change the model's selection.
		selected = set;
	}

	public void setMode( int zoomFactor )
	{
	}

	public void setScale(  double factor )
	{
	}

	public void clearSelection()
	{
	}

	/**
	 * Handles a button press by activating the model.
     *
     * @param e mouse event
	 */
	void handlePress( MouseEvent e )
	{
		if( model != null )
			model.activate();
	}
	/**
	 * Mouse listener shared by all instances.
	 */
	private static MouseListener clickListener = new ClickableMouseListener();
	protected boolean selected;
	/**
	 * The parent model component.
	 */
	private UmlDiagramPanel model;
	/**
	 * Create default clickable component.
	 * @param container the parent container object.
	 */
	public ClickableComponent( UmlDiagramPanel container )
	{
		super();
		model = container;
		setPreferredSize( new Dimension( 50, 100 ) );
		// One shared listener instance is added to every component.
		addMouseListener( clickListener );
		setForeground( container.getForeground() );
	}
}
