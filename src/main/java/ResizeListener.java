/*
 * Forwards each resize event of the listened component to the size limiter's enforceLimits, so its
 * limits are reapplied after every resize.
 */
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeListener extends ComponentAdapter
{
	private final ComponentSizeLimiter	sizeLimiter;


	ResizeListener( ComponentSizeLimiter componentSizeLimiter )
	{
		sizeLimiter = componentSizeLimiter;
	}


	public void componentResized( ComponentEvent e )
	{
		sizeLimiter.enforceLimits();
	}
}
