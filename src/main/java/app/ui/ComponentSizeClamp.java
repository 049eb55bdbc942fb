/*
 * Keeps a Sizable component's size between its minimum and maximum size by resizing it whenever
 * keepWithinLimits runs; installListener attaches a ResizeListener2 bound to this clamp to the
 * component. The component must be set, through the constructor or setComponent, before
 * installListener or keepWithinLimits is called. The adjusting flag makes any call that arrives
 * while the clamp's own setSize is running return at once.
 */
package app.ui;

import java.awt.Dimension;

public class ComponentSizeClamp
{
	private Sizable component;
	private boolean adjusting = false;

	public ComponentSizeClamp( Sizable component )
	{
		this();
		setComponent( component );
	}

	public void setComponent( Sizable component )
	{
		this.component = component;
	}

	public void installListener()
	{
		component.addComponentListener( new ResizeListener2( this ) );
	}

	public Sizable getComponent()
	{
		return component;
	}

	public ComponentSizeClamp()
	{
		;
	}

	/**
	* Resizes the component back into its minimum and maximum size.
	*/
	final void keepWithinLimits()
	{
		if( !adjusting )
		{
			Dimension size = component.getSize();

			int itsWidth = ( int )size.getWidth();
			int itsHeight = ( int )size.getHeight();

			int targetWidth = itsWidth;
			int targetHeight = itsHeight;

			// A null minimum or maximum leaves that bound equal to the current size, so that side
			// is never changed.
			int minWidth = itsWidth;
			int minHeight = itsHeight;

			Dimension min = component.getMinimumSize();
			if( null != min )
			{
				minWidth = ( int )min.getWidth();
				minHeight = ( int )min.getHeight();
			}

			int maxWidth = itsWidth;
			int maxHeight = itsHeight;

			Dimension max = component.getMaximumSize();
			if( null != max )
			{
				maxWidth = ( int )max.getWidth();
				maxHeight = ( int )max.getHeight();
			}

			if( itsWidth < minWidth )
			{
				targetWidth = minWidth;
			}

			if( itsHeight < minHeight )
			{
				targetHeight = minHeight;
			}

			// Maximum checks run after minimum checks, so if a maximum is below the minimum the
			// maximum wins. Example: size 50x300 with min 100x100 and max 200x200 gives a target
			// of 100x200.
			if( itsWidth > maxWidth )
			{
				targetWidth = maxWidth;
			}

			if( itsHeight > maxHeight )
			{
				targetHeight = maxHeight;
			}

			// protect against infinite recursion
			if( targetWidth != itsWidth || targetHeight != itsHeight )
			{
				adjusting = true;
				component.setSize( new Dimension( targetWidth, targetHeight ) );
				adjusting = false;
			}
		}
	}
}
