/*
 * Component that can freeze its own rendering into an image and that hit-tests only against a list
 * of HitArea regions given in content coordinates. takeSnapshot paints the live component into a
 * BufferedImage and switches paint to drawing that image stretched to the current size;
 * resetSnapshot switches back. contains first checks the component bounds, then maps the point
 * into content coordinates by mode and reports a hit only if some region contains it, so with no
 * regions no point is inside. Mode 0 scales each axis on its own; mode 1 scales both by the
 * smaller ratio and centres the content.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.JComponent;

public class SnapshotTreePanel
extends JComponent
implements FileConstants
{
	protected BufferedImage snapshot;
	protected byte[] data;
	protected int mode;
	protected BinaryResource nameSource;
	protected String name;
	protected boolean snapshotEnabled = false;
	protected int selectedIndex;
	protected int contentHeight;
	protected Vector regions;
	protected boolean scaleToFit;
	protected int contentWidth;

	public void setSelectedIndex( int index )
	{
		selectedIndex = index;
	}

	/**
	 * Component size as a truncated whole-number percentage of the content size: a width of 250
	 * over content 200 gives 125.
	 */
	protected int toPercentWidth( int i )
	{
		return ( int )( ( ( float )i / getContentWidth() ) * 100 );
	}

	public int getSelectedIndex()
	{
		return selectedIndex;
	}

	public void addRegions( HitArea[] newRegions )
	{
		// A null array is ignored; each element is added in order.
		if( newRegions != null )
		{
			for( int i = 0; i < newRegions.length; i++ )
			{
				addRegion( newRegions[i] );
			}
		}
	}

	public String getDisplayName()
	{
		String result = name;
		// A name source, when set, overrides the stored name.
		if( null != nameSource )
		{
			result = nameSource.getName();
		}
		return result;
	}

	public Vector getRegions()
	{
		return regions;
	}

	/**
	 * Maps using the height ratio and centres horizontally. Example: content 200x100 in a 400x100
	 * panel gives h 100, a mapped width of 200 and an offset of 100, so (300, 50) maps to (200,
	 * 50).
	 */
	private Point pointInHeightMode( int x, int y )
	{
		int offset = 0;
		int h = toPercentHeight( getHeight() );
		int contentWidthMapped = ( int )( getContentWidth() * ( h / 100f ) );
		offset = ( getWidth() - contentWidthMapped ) / 2;
		return new Point( ( int )( ( x - offset ) / ( h / 100f ) ), ( int )( y / ( h / 100f ) ) );
	}

	public SnapshotTreePanel()
	{
		snapshot = null;
		regions = new Vector();
		scaleToFit = true;
		contentWidth = 0;
		contentHeight = 0;
		mode = 1;
		name = "none";
		nameSource = null;
		data = null;
		// The selected index starts at -1, and setSelectedIndex stores any value without a range
		// check.
		selectedIndex = -1;
	}

	public void setNameSource( BinaryResource source )
	{
		nameSource = source;
	}

	public void removeRegion( HitArea region )
	{
		regions.remove( region );
	}

	/**
	 * Maps using the width ratio and centres vertically. Example: content 200x100 in a 200x300
	 * panel gives w 100, a mapped height of 100 and an offset of 100, so (50, 150) maps to (50,
	 * 50).
	 */
	private Point pointInWidthMode( int x, int y )
	{
		int offset = 0;
		int w = toPercentWidth( getWidth() );
		int contentHeightMapped = ( int )( getContentHeight() * ( w / 100f ) );
		offset = ( getHeight() - contentHeightMapped ) / 2;
		return new Point( ( int )( x / ( w / 100f ) ), ( int )( ( y - offset ) / ( w / 100f ) ) );
	}

	protected int toPercentHeight( int i )
	{
		return ( int )( ( ( float )i / getContentHeight() ) * 100 );
	}

	public void resetSnapshot()
	{
		snapshotEnabled = false;
		doLayout();
		repaint();
	}

	public void setDisplayName( String name )
	{
		this.name = name;
	}

	public void addRegionBounds( int x, int y, int w, int h )
	{
		addRegion( new HitArea( x, y, w, h ) );
	}

	public void addRegionRect( Rectangle r )
	{
		addRegion( new HitArea( ( int )r.getX(), ( int )r.getY(), ( int )r.getWidth(), ( int )r.getHeight() ) );
	}

	public byte[] getData()
	{
		return data;
	}

	public void paint( Graphics g )
	{
		if( !snapshotEnabled )
		{
			super.paint( g );
		}
		else
		{
			// The image is stretched to the current size, so after a resize it is scaled, not
			// redrawn.
			g.drawImage( snapshot, 0, 0, getWidth(), getHeight(), null );
		}
	}

	public boolean contains( int x, int y )
	{
		boolean result = false;
		if( super.contains( x, y ) )
		{
			for( int i = 0; i < regions.size(); i++ )
			{
				HitArea r = ( HitArea )regions.elementAt( i );
				// Regions are checked in insertion order and the first hit ends the search.
				Point p = mapPoint( x, y );
				if( r.hitTest( ( int )p.getX(), ( int )p.getY() ) )
				{
					result = true;
					break;
				}
			}
		}
		return result;
	}

	public void setMode( int value )
	{
		// Only 0 and 1 change scaleToFit; any other value changes only mode.
		if( 0 == value )
		{
			scaleToFit = false;
		}
		else if( 1 == value )
		{
			scaleToFit = true;
		}
		mode = value;
	}

	private Point toPoint( int x, int y )
	{
		int w = toPercentWidth( getWidth() );
		int h = toPercentHeight( getHeight() );
		// Uses the smaller percentage; when both are equal the width branch is taken.
		if( w <= h )
		{
			return pointInWidthMode( x, y );
		}
		if( h <= w )
		{
			return pointInHeightMode( x, y );
		}
		return new Point( 0, 0 );
	}

	private Point mapPoint( int x, int y )
	{
		if( mode == 0 )
		{
			return pointUnscaled( x, y );
		}
		else if( mode == 1 )
		{
			return toPoint( x, y );
		}
		return null;
	}

	public BinaryResource getNameSource()
	{
		return nameSource;
	}

	public int getContentWidth()
	{
		return contentWidth;
	}

	public int getContentHeight()
	{
		return contentHeight;
	}

	public void takeSnapshot()
	{
		// paint runs while snapshotEnabled is still false, so the live content is drawn into the
		// image rather than the previous snapshot. BufferedImage throws if the width or height is
		// zero.
		snapshot = new BufferedImage( getWidth(), getHeight(), BufferedImage.TYPE_4BYTE_ABGR );
		Graphics2D g2 = snapshot.createGraphics();
		paint( g2 );
		snapshotEnabled = true;
	}

	public void addRegion( HitArea region )
	{
		regions.add( region );
	}

	private Point pointUnscaled( int x, int y )
	{
		Point p = null;
		int w = toPercentWidth( getWidth() );
		int h = toPercentHeight( getHeight() );
		// Example: content 200x100 in a 400x100 panel gives w 200 and h 100, so (300, 50) maps to
		// (150, 50).
		p = new Point( ( int )( x / ( w / 100f ) ), ( int )( y / ( h / 100f ) ) );
		return p;
	}
}
