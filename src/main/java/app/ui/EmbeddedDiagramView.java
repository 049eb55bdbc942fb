/*
 * Runs a canvas inside a HiddenFrame and reports its frame handle, title and pixels to a
 * SocketClient2. createView rebuilds the frame and instantiates the canvas from viewClass. So
 * setViewClass, the offscreen width and height, the title and the client should be set before it.
 * Other calls act on the frame or canvas only once they exist.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import nativeview.NativeView;

/**
 * Hosts a canvas in a hidden frame and sends its state to a socket client.
 *
 */
public class EmbeddedDiagramView
{
	/**
	 * Window size, set by createView and setViewSize.
	 */
	private int viewWidth = 0;
	private int viewHeight = 0;
	private HiddenFrame hiddenFrame = null;
	private AbstractCanvas canvas = null;
	private Class viewClass = null;
	private SocketClient2 client = null;
	/**
	 * Offscreen size and canvas offset, set by setWidth, setHeight or setDimensions.
	 */
	private int width = 0;
	private int height = 0;
	/**
	 * Kept so a canvas created later by createView receives the current title.
	 */
	private String title = "";
	
	/** Send the title to the host app.
	 * 
	 */
	public void sendDocumentTitle()
	{
		DocumentMessage xmlDoc = new DocumentMessage();
		// Reads the title from the canvas, so createView must have run first.
		xmlDoc.setTitle(canvas.getTitle());
		if (client != null)
		{
			client.sendDiagram(xmlDoc);
		}
	}

	public void setWidth(final int w)
	{
		this.width = w;
	}
	
	public void setViewSize(final int w, final int h)
	{
		this.viewWidth = w;
		this.viewHeight = h;
		DisplayDataWriter ddw = new DisplayDataWriter();
		// Pixels come from the offscreen width and height fields, not from the w and h passed
		// here.
		ddw.setPixels(this.canvas.computePoints(width, height));
		
		if (client != null)
		{
			client.sendDiagram(ddw);
		}
		// The instanceof test is false for null, so requestGc runs only once a frame exists.
		if (hiddenFrame instanceof HiddenFrame)
		{
		   hiddenFrame.requestGc();
		}
	}


	public int getWidth()
	{
		return width;
	}
	
	public void setHeight(final int h)
	{
		this.height = h;
	}
	
	public void resize(final int w, final int h)
	{
		if (hiddenFrame != null)
		{
			hiddenFrame.setSize(w, h);
			hiddenFrame.validate();
		}
	}
	
	public int getHeight()
	{
		return height;
	}
	
	public NativeView getNativeView()
	{
		return hiddenFrame;
	}


	public void setClient(final SocketClient2 client)
	{
		this.client = client;
	}

	/**
	 * Sends the handle through the client, so setClient must be called before createView triggers
	 * this.
	 */
	public int sendFrameHandle()
	{
		StreamWriter strm = new StreamWriter();
        strm.setSequence(hiddenFrame.getHandle());
        client.sendDiagram(strm);

		return hiddenFrame.getHandle();
	}

	public void setViewClass(Class class1)
	{
		this.viewClass = class1;
	}
	
	public void setTitle(String title)
	{
		this.title = title;
		if (canvas != null)
		{
			canvas.setTitle(title);
		}
	}

	public void resetCanvas()
	{
		if (canvas != null)
		{
			canvas.reset();
		}
	}

	/**
	 * Steps run in order: dispose any old frame, then create the frame and canvas, size the window
	 * to the view size, and set up the offscreen buffer and canvas offset from width and height.
	 * The title is applied, the canvas is added in the centre, and the handle is sent. Exceptions
	 * and Errors are logged rather than thrown.
	 */
	public void createView(int width, int height)
	{
		try
		{
			this.viewWidth = width;
			this.viewHeight = height;
			if (hiddenFrame != null)
			{
				// dispose the previous frame before creating a new one
				try
				{
					hiddenFrame.asWindow().setVisible(false);
					hiddenFrame.asWindow().dispose();
					hiddenFrame = null;
				}
				catch (Exception e)
				{
					hiddenFrame = null;
					Log.logThrowableWarning(e);
				}
			}
			if (viewClass != null)
			{
				hiddenFrame = new HiddenFrame();
				// viewClass must be an AbstractCanvas subclass with an accessible no-argument
				// constructor, or newInstance throws and the failure is only logged.
				canvas = (AbstractCanvas)viewClass.newInstance();
				hiddenFrame.asWindow().setSize(this.viewWidth, this.viewHeight);
				hiddenFrame.initOffscreen(this.width, this.height);
				canvas.setOffset(this.width, this.height);
				canvas.setTitle(this.title);
				hiddenFrame.getContentPane().setLayout(new BorderLayout());
				hiddenFrame.getContentPane().add("Center", canvas);
				sendFrameHandle();

			}
		}
		catch (Exception e)
		{
			Log.logThrowableWarning(e);
		}
		catch (Error e)
		{
			Log.logThrowableWarning(e);
		}
	}

	// shows the frame again at the origin; the flag is not used.
	public void refreshFrame(boolean flag)
	{
		if (hiddenFrame != null)
		{
			hiddenFrame.asWindow().setVisible(false);
			hiddenFrame.asWindow().setVisible(true);
			hiddenFrame.asWindow().setLocation(0, 0);
		}	
	}

	/**
	 * Resizes an existing canvas; the hidden frame's offscreen buffer keeps the size given to
	 * initOffscreen in createView.
	 */
	public void setDimensions(int w, int h)
	{
		this.width = w;
		this.height = h;
		// the view needs to be updated with this dimension.
		if (canvas != null)
		{
			this.canvas.resizeTo(new Dimension(w, h));
		}
	}

}
