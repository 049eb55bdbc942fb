/*
 * Adds a stored zoom level, 1 by default, to a JFrame; each constructor taking a level delegates
 * to the matching level-free constructor and then stores it. show hands the level to a
 * WindowCentering created on first use before the frame is shown.
 */
package app.ui;

import java.awt.GraphicsConfiguration;

import javax.swing.JFrame;

public class ZoomableFrame extends JFrame implements PropertyFlags
{
	private int zoomLevel = 1;
	private WindowCentering viewController;

	public ZoomableFrame(String title, int level)
	{
		this(title);
		setZoomLevel(level);
	}

	public ZoomableFrame(String title, GraphicsConfiguration configuration)
	{
		super(title, configuration);
	}

	public ZoomableFrame(String title)
	{
		super(title);
	}

	public ZoomableFrame()
	{
		super();
	}

	public ZoomableFrame(int level)
	{
		this();
		setZoomLevel(level);
	}

	public void setZoomLevel(int zoom)
	{
		this.zoomLevel = zoom;
	}

	public ZoomableFrame(GraphicsConfiguration configuration, int level)
	{
		this(configuration);
		setZoomLevel(level);
	}

	public int getZoomLevel()
	{
		return zoomLevel;
	}

	public ZoomableFrame(GraphicsConfiguration configuration)
	{
		super(configuration);
	}

	public void show()
	{
		// Runs on every show call, so a level changed between calls takes effect the next time the
		// frame is shown.
		getViewController().applyFlags(zoomLevel);
		super.show();
	}

	public ZoomableFrame(String title, GraphicsConfiguration configuration, int zoom)
	{
		this(title, configuration);
		setZoomLevel(zoom);
	}

	public void setVisible3(boolean visible)
	{
		super.setVisible(visible);
	}

	private WindowCentering getViewController()
	{
		if(viewController == null)
			viewController = new WindowCentering(this);
		return viewController;
	}
}
