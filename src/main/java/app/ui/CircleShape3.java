package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;

public class CircleShape3 extends ShapeBase
{
	/**
	 * Reusable version of the shapes bounds to be used in the paintSettings method.
	 */
	private Rectangle        bounds = new Rectangle();

	/**
	 * Reusable version of the circle to be used in the paintSettings method.
	 */
	private Ellipse2D circle = new Ellipse2D.Float(); // reuse

	/**
	 * Constructor for CircleShape3.
	 */
	public CircleShape3()
	{
		super();
		setPropertyNames( new String[] { "Background", "Foreground" } );
	}


	public void paintSettings( Graphics2D g2 )
	{
		int thickness = getLineWidth();

		this.getGeometry().fillBounds( bounds );
		// The ellipse is reduced by the line width; bounds of 40x30 with width 2 give a 38x28
		// frame at 0,0.
		circle.setFrame( 0, 0, bounds.width - thickness, bounds.height - thickness );
		setupFill( g2 );
		g2.fill( circle );
		// Paint is reset after both the fill and the stroke.
		resetPaint( g2 );
		setupStroke( g2 );
		g2.draw( circle );
		resetPaint( g2 );
	}

	public boolean isCellVisible( int x, int y )
	{
		// Hit testing uses the ellipse from the last paint, so it reflects the current size only
		// after painting.
		return (circle.contains( x, y ));
	}
}
