/*
 * Draws and resizes the stacked regions of a concurrent state. Regions sit below the compartment
 * and internal-transition area; each region's height is the value of a ValueHolder4 in the
 * ConcurrentState, except the last, which takes whatever height remains. Sizes are kept in
 * unzoomed units: drawing multiplies by getZoom() and mouse points are divided by it. updateCursor
 * finds the border under the pointer, recordPressPoint stores a left-button press, dragSplitter
 * moves height between the two regions at that border, and endDrag clears the drag.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.swing.SwingUtilities;

public class RegionSplitter
extends StateComponent
{
	private ConcurrentState regionList;
	/**
	 * dragTop and dragBottom are either both null or both set; they name the regions above and
	 * below the border being hovered or dragged.
	 */
	private ValueHolder4 dragTop;
	/**
	 * Last mouse position in zoomed component pixels; null before a left press and after endDrag.
	 */
	private Point dragPoint;
	private static final Stroke solidStroke = new BasicStroke( 1 );
	/**
	 * Smallest height, in unzoomed units, that dragSplitter lets either region beside a dragged
	 * border shrink to.
	 */
	private static final double MIN_HEIGHT = 20.0;
	private static final Stroke dashedStroke = new BasicStroke( 1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND, 1, new float[] { 4 }, 1 );
	private ValueHolder4 dragBottom;

	public void paint( Graphics g )
	{
		super.paint( g );
		if( regionList != null )
		{
			drawSeparators( (Graphics2D)g );
		}
	}

	public int getSectionCount()
	{
		int result = 0;
		if( regionList != null )
		{
			result = regionList.size();
		}
		return result;
	}

	private void drawSeparators( Graphics2D g2 )
	{
		double cpt = getCompartmentSize().getHeight();
		double eventHeight = computeInternalTransitionsSize().getHeight();
		ValueHolder4[] toArray = regionList.toArray();
		if( toArray != null )
		{
			Stroke oldStroke = g2.getStroke();
			double width = this.getSize().getWidth() - 1;
			double y = cpt + eventHeight;
			double scale = getZoom();
			// The solid line under the header is skipped when the header has no height.
			if( y > 0 )
			{
				g2.setStroke( solidStroke );
				g2.draw(
					new Line2D.Double( ( double )0, ( y ) * scale, ( width - 1 ), ( y ) * scale )
				);
			}
			int len = toArray.length;
			// One dashed line below each region except the last. Example: a header of 30 with
			// heights 50, 50, 50 gives dashed lines at 80 and 130, times the zoom; the border
			// above the dragBottom region is drawn blue.
			for( int i = 1; i < len; i++ )
			{
				boolean selected = toArray[i] == dragBottom;
				g2.setPaint( selected ? Color.blue : getForeground() );
				g2.setStroke( dashedStroke );
				double y1 = y + ( toArray[i - 1].getValue() );
				g2.draw(
					new Line2D.Double( ( double )0, y1 * scale, ( width - 1 ), y1 * scale )
				);
				y = y1;
			}
			g2.setStroke( oldStroke );
		}
	}

	void clearDrag( MouseEvent event )
	{
		if( dragBottom != null || dragTop != null )
		{
			dragBottom = null;
			dragTop = null;
			setCursor( Cursor.getDefaultCursor() );
			repaint();
		}
	}

	void recordPressPoint( MouseEvent event )
	{
		// Only the left button starts a drag; other buttons leave dragPoint unchanged.
		if( SwingUtilities.isLeftMouseButton( event ) )
		{
			// get initial drag point
			dragPoint = event.getPoint();
		}
	}

	/**
	* Finds the two sections whose shared border lies under the point.
	*/
	private void findDragTarget( Point p )
	{
		dragTop = null;
		dragBottom = null;
		if( regionList != null )
		{
			double cpt = getCompartmentSize().getHeight();
			double eventHeight = computeInternalTransitionsSize().getHeight();
			// x tracks the vertical offset of the current region's top, starting just below the
			// header.
			double x = cpt + eventHeight;
			double width = this.getSize().getWidth();
			ValueHolder4[] toArray = regionList.toArray();
			if( toArray != null )
			{
				int sectionCount = toArray.length;
				for( int i = 0 ; dragTop == null && dragBottom == null && i < sectionCount; i++ )
				{
					ValueHolder4 preceding = toArray[i];
					double scale = getZoom();
					double tall = preceding.getValue();
					// Each border gets a band 10 high, 5 above and 5 below it. Example at zoom 1:
					// a header of 30 and a first height of 50 give a band from 75 to 85.
					Rectangle2D.Double r = new Rectangle2D.Double(
						( double )0, x - 5 + tall, width / scale, 10 / scale
					);
					if( r.contains( p ) )
					{
						// A hit on the last region's bottom edge sets nothing, so that edge can
						// never be dragged.
						if( i < sectionCount - 1 )
						{
							dragTop = preceding;
							dragBottom = toArray[i + 1];
						}
					}
					x += tall;
				}
			}
		}
	}

	public RegionSplitter( MouseHandler mouseHandler )
	{
		super( mouseHandler );
		;
	}

	public Rectangle2D sectionBounds( int i )
	{
		// Any failure, such as no region list or a bad index, is logged and null is returned.
		Rectangle2D.Double result = null;
		try
		{
			double x = 0.0;
			double width = this.getSize().getWidth();

			ValueHolder4 h = regionList.get( i );
			int pos = regionList.indexOf( h );
			double y = getCompartmentSize().getHeight() + computeInternalTransitionsSize().getHeight();
			for( int j = 0; j <= pos - 1; j++ )
			{
				ValueHolder4 p = regionList.get( j );
				y += p.getValue();
			}
			boolean isLast = (pos == getSectionCount() - 1);
			double height =
				( isLast ? remainingHeight() : h.getValue() );
			double scale = getZoom();
			// y and height are zoomed; width is already the component's pixel width.
			result = new Rectangle2D.Double( x, ( y * scale ), width, ( ( height ) * scale ) );
		}
		catch( Throwable t1 )
		{
			Log.logThrowableError( t1 );
		}
		return result;
	}

	final void endDrag( MouseEvent event )
	{
		// Unlike clearDrag, this also forgets the press point, which ends the drag.
		dragPoint = null;
		if( dragBottom != null || dragTop != null )
		{
			setCursor( Cursor.getDefaultCursor() );
			dragBottom = null;
			dragTop = null;
			repaint();
		}
	}

	public void setModel( ShapeElement model )
	{
		addMouseListener( new MouseHandler2( this ) );
		addMouseMotionListener( new OwnerMouseMotionAdapter( this ) );
		super.setModel( model );
		if( model instanceof ConcurrentState )
		{
			regionList = ( ConcurrentState )model;
			ValueHolder4[] toArray = regionList.toArray();
			int currentLength = 0;
			if( toArray != null )
			{
				currentLength = toArray.length;
			}
			// Pads the list to at least three regions of height 50: a list with one region gets
			// two more, and one with three or more gets none.
			for( int i = 0; i < 3 - currentLength; i++ )
			{
				ValueHolder4 nextSection = new ValueHolder4();
				nextSection.setValue( 50 );
				regionList.add( nextSection );
			}
		}
	}

	void dragSplitter( MouseEvent event )
	{
		if( dragPoint != null )
		{
			double scale = getZoom();
			// dragPoint holds raw pixels from the press or the previous event, so both points are
			// converted to unzoomed units before subtracting.
			dragPoint.x = ( ( int )( dragPoint.x / scale ) );
			dragPoint.y = ( ( int )( dragPoint.y / scale ) );
			Point dropPoint = event.getPoint();
			dropPoint.x = ( ( int )( dropPoint.x / scale ) );
			dropPoint.y = ( ( int )( dropPoint.y / scale ) );

			if( dragBottom != null && dragTop != null )
			{
				double dragAmount = 0.0;
				dragAmount = dropPoint.getY() - dragPoint.getY();
				double regionSize1 = dragTop.getValue();
				double idealSize = regionSize1;
				double combinedSize;

				// The pair's combined height stays fixed; for the last region its share is the
				// remaining height rather than its stored value.
				if( regionList.indexOf( dragBottom ) == regionList.size() - 1 )
				{
					// last component is resizable by the parent
					combinedSize = idealSize + remainingHeight();
				}
				else
				{
					combinedSize = idealSize + dragBottom.getValue();
				}
				regionSize1 += dragAmount;
				if( regionSize1 < MIN_HEIGHT )
				{
					regionSize1 = MIN_HEIGHT;
				}
				// Example: top 50, bottom 50, drag +40: top becomes 90, bottom would be 10, which
				// is below 20, so bottom becomes 20 and top 80, keeping the total at 100.
				double regionSize2 = combinedSize - regionSize1;
				if( regionSize2 < MIN_HEIGHT )
				{
					regionSize2 = MIN_HEIGHT;
					regionSize1 = combinedSize - regionSize2;
				}
				dragTop.setValue( ( int )regionSize1 );
				// For the last region the value is written, but layout keeps using remainingHeight
				// for it.
				dragBottom.setValue( ( int )regionSize2 );
				repaint();
			}
			// Stores the raw point so the next event measures only the new movement.
			dragPoint = event.getPoint();
		}
	}

	private double remainingHeight()
	{
		double result = 0.0;
		if( regionList != null )
		{
			double height = this.getSize().getHeight() / getZoom();
			double cpt = getCompartmentSize().getHeight();
			double eventHeight = computeInternalTransitionsSize().getHeight();
			// Example at zoom 1: height 300, header 50 and heights 50, 50 above the last region
			// leave 150. The result is negative when the regions above take more than the
			// component's height.
			double remaining = height - cpt - eventHeight;
			ValueHolder4[] toArray = regionList.toArray();
			if( toArray != null )
			{
				int sectionCount = toArray.length;
				for( int i = 0; i < sectionCount - 1; i++ )
				{
					ValueHolder4 previous = toArray[i];
					remaining -= previous.getValue();
				}
			}
			result = remaining;
		}
		return result;
	}

	final void updateCursor( MouseEvent event )
	{
		// Comparing with the previous state makes the cursor and highlight change only on entering
		// or leaving a border.
		boolean activeLastCycle = dragBottom != null && dragTop != null;

		Point p = event.getPoint();
		double scale = getZoom();
		p.x = ( ( int )( p.x / scale ) );
		p.y = ( ( int )( p.y / scale ) );

		findDragTarget( p );

		boolean active = dragBottom != null && dragTop != null;

		if( activeLastCycle )
		{
			if( !active )
			{
				setCursor( Cursor.getDefaultCursor() );
				repaint();
			}
		}
		else
		{
			if( active )
			{
				setCursor( Cursor.getPredefinedCursor( Cursor.S_RESIZE_CURSOR ) );
				repaint();
			}
		}
	}

	protected void repaintOnCompartmentChange( String propertyName )
	{
		// Region additions and removals only need a repaint here; other property names go to the
		// superclass.
		if(
			"regionAdded".equals( propertyName ) ||
			"regionRemoved".equals( propertyName )
		)
		{
			repaint();
		}
		else
		{
			super.repaintOnCompartmentChange( propertyName );
		}
	}

	public boolean contains( int x, int y )
	{
		boolean result = false;
		// While a border is active every point counts as inside the component.
		if( this.dragBottom != null && this.dragTop != null )
		{
			// already active
			result = true;
		}
		else
		{
			double scale = getZoom();
			x = ( ( int )( x / scale ) );
			y = ( ( int )( y / scale ) );
			// The probe saves and restores dragTop and dragBottom so that a hit test leaves no
			// state behind; outside border bands the component reports no hit.
			ValueHolder4 lastBottom = this.dragBottom;
			ValueHolder4 lastTop = this.dragTop;

			findDragTarget( new Point( x, y ) );

			result = this.dragBottom != null || this.dragTop != null;
			this.dragBottom = lastBottom;
			this.dragTop = lastTop;
		}
		return result;
	}
}
