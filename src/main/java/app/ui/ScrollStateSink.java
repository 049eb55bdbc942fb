/*
 * Receives scroll state: which of the four arrow directions are visible, whether scrolling is
 * possible, and which axes apply.
 */
package app.ui;

public interface ScrollStateSink
{
	public abstract void setUpVisible( boolean yes );

	public abstract void setDownVisible( boolean yes );

	public abstract void setLeftVisible( boolean yes );

	public abstract void setRightVisible( boolean yes );

	public abstract void setScrollable( boolean yes );

	public abstract void setHorizontal( boolean yes );

	public abstract void setVertical( boolean yes );
}
