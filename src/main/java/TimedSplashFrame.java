/*
 * Splash window on AnimatedWindow that shows one image, from an Icon, a URL or a file path, in a
 * centered JLabel and packs the window to fit. Each constructor chains to the no-argument one,
 * then loads the image, then sets a timeout if one is given. showAndDispose makes the window
 * visible and, when a timeout is set, blocks the calling thread that many milliseconds before
 * disposing it. With NO_TIMEOUT it stays open.
 */
import java.awt.BorderLayout;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * TimedSplashFrame is a frame that shows an splash image and dispose automatically after the spefied timeout
 */
public class TimedSplashFrame extends AnimatedWindow {

	private JLabel imageLabel;
	/**
	 * Constructors without a timeout keep this default, so showAndDispose leaves their window
	 * open.
	 */
	private long timeout = NO_TIMEOUT;
	
	public static final long NO_TIMEOUT = -1l;
	
	public long getTimeout() {
		return timeout;
	}

	private void loadImageFromUrl(URL imageUrl)
	{
		ImageIcon icon = new ImageIcon(imageUrl);
		imageLabel = new JLabel(icon);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add("Center", imageLabel);
		pack();
	}
	
	private void loadImageFromPath(String path)
	{
		ImageIcon icon = new ImageIcon(path);
		imageLabel = new JLabel(icon);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add("Center", imageLabel);
		pack();
	}
	
	public TimedSplashFrame(Icon icon, long timeout) {
		this(icon);
		setTimeout(timeout);
	}

	public TimedSplashFrame(long timeout) {
		this();
		setTimeout(timeout);
	}
	
	public void setTimeout(long timeout) {
		this.timeout = timeout;
	}

	public TimedSplashFrame()
	{
		super(4);
	}
	
	public TimedSplashFrame(String imagePath, long timeout)
	{
		this(imagePath);
		setTimeout(timeout);
	}
	
	public TimedSplashFrame(Icon icon)
	{
		this();
		showIcon(icon);		
	}
	
	public TimedSplashFrame(URL imageUrl)
	{
		this();
		loadImageFromUrl(imageUrl);
	}
	
	public TimedSplashFrame(URL imageUrl, long timeout)
	{
		this(imageUrl);
		setTimeout(timeout);
	}
	
	private void showIcon(Icon icon) 
	{
		imageLabel = new JLabel(icon);		
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add("Center", imageLabel);
		pack();
	}

	public TimedSplashFrame(String imagePath)
	{
		this();
		loadImageFromPath(imagePath);
	}
	
	public void showAndDispose()
	{
		setVisible(true);
		if(timeout!=NO_TIMEOUT)
		{
			try
			{
				// This runs on the caller's thread, so showAndDispose returns only after disposal.
				Thread.sleep(timeout);
			}
			catch(Exception ex)
			{
				// Interruption is logged and the window is disposed at once. A timeout such as -5
				// makes sleep throw IllegalArgumentException, also logged.
				Log.logThrowableError(ex);
			}
			dispose();
		}
	}

}
