/*
 * Arranges a fixed-width left frame, a right frame and the host's frame within a total size
 * measured from the left frame, either side by side, stacked, or in three columns. setMode picks
 * the layout. Each watched frame gets a WindowStateListener, kept in a table keyed by frame.
 * onWindowEvent uses that table to pass a state change from one frame to the others through a
 * queue of pending changes, disabling their listeners while it does. removeAll detaches the
 * listeners again.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;

public class DualWindowLayout implements LearningCenterConstants
{
	/**
	 * Subtracted from both the maximized width and height in initialize.
	 */
	public static final int FRAME_MARGIN = 8;
	public static final int MODE_DEFAULT = 0;

	/**
	 * Same value as MODE_DEFAULT, so both names select the left-right layout.
	 */
	public static final int MODE_LEFT_RIGHT = 0;
	public static final int MODE_TOP_BOTTOM = 1;
	public static final int MODE_THREE_WAY = 2;

	private int mode = MODE_DEFAULT;
	
	private JFrame primaryFrame;
	
	private JFrame rightFrame;
	private JFrame leftFrame;
	
	private LearningCenter host;
	
	/**
	 * Area shared by all layouts; each one splits the width that remains after the left frame.
	 */
	private Dimension totalSize;
	private int savedState;
	private Rectangle savedBounds;
	
	private boolean updating = false;
	private boolean restoring = false;
	private boolean stacking = false;
	private boolean switching = false;
	
	private boolean flagS = false;
	
	/**
	 * Queue of LicenseDialogContext entries, each holding a frame and a state to apply.
	 * onWindowEvent applies at most one per call.
	 */
	private Vector pending;
	/**
	 * Maps each watched JFrame to its WindowStateListener.
	 */
	private Hashtable listeners;

	
	private void applyState(JFrame frame)
	{
		frame.setBounds(savedBounds);
		frame.setExtendedState(savedState);
	}
	
	
	/**
	 * Captures the bounds and extended state that applyState later puts back; restoreRight uses
	 * the pair saved by the constructor.
	 */
	private void saveState(JFrame frame)
	{
		savedBounds = frame.getBounds();
		savedState = frame.getExtendedState();
	}

	
	public void setMode(int value)
	{
		mode = value;
		
		// switching is true only while the layout runs, and all four flags are cleared afterwards.
		// Values other than 0, 1 and 2 are stored but lay nothing out.
		switching = true;
		
		if (mode == MODE_DEFAULT)
		{
			layoutLeftRight();
		}
		else
		if (mode == MODE_TOP_BOTTOM)
		{
			layoutTopBottom();
		}
		else
		if (mode == MODE_THREE_WAY)
		{
			layoutThreeWay();
		}
		
		switching = false;
		updating = restoring = stacking = false;
	}

	
	protected void initialize()
	{
		// Maximizing measures the usable area. The size minus 8 on each axis is kept, then the
		// frame is restored to a 220-wide column at the origin.
		leftFrame.setExtendedState(JFrame.MAXIMIZED_BOTH);
		totalSize = leftFrame.getSize();
		totalSize.width -= FRAME_MARGIN;
		totalSize.height -= FRAME_MARGIN;

		leftFrame.setExtendedState(JFrame.NORMAL);
		leftFrame.setLocation(0, 0);
		leftFrame.setSize(new Dimension(220, totalSize.height));
		
		setMode(MODE_DEFAULT);
	}

	
	protected void onWindowEvent(WindowEvent event, int type)
	{
		Enumeration enn;
		WindowStateListener wsl;
		JFrame srcFrame = (JFrame)event.getComponent();
		
		// Only frames that have a listener propagate changes. When the source's listener is
		// enabled, every other frame is queued with the same event type and has its listener
		// disabled, so the change it causes is not sent back.
		if ((wsl = (WindowStateListener)listeners.get(srcFrame)) != null)
		{
			if (wsl.getEnabled())
			{
				for (enn = listeners.keys(); enn.hasMoreElements();)
				{
					JFrame ff = (JFrame)enn.nextElement();
					
					if (ff != srcFrame)
					{
						WindowStateListener mon = (WindowStateListener)listeners.get(ff);
						
						pending.addElement(new LicenseDialogContext(this, ff, type));
						mon.setEnabled(false);
					}
				}
			}
			
			// The frame that last received a queued state gets its listener re-enabled when it
			// reports back.
			if (srcFrame == primaryFrame)
			{
				wsl.setEnabled(true);
			}
		}
		
		// Takes the oldest pending entry, makes its frame primary and applies the state. That
		// change can fire further events, which drain the queue one entry at a time.
		if (pending.size() > 0)
		{
			LicenseDialogContext bos = (LicenseDialogContext)pending.elementAt(0);
			primaryFrame = bos.getFrame();
			primaryFrame.setExtendedState(bos.getStatus());
			pending.remove(0);
		}
	}
	
	
	protected DualWindowLayout(JFrame leftFrame, LearningCenter host, JFrame rightFrame)
	{
		super();
		
		primaryFrame = null;

		this.listeners = new Hashtable();
		this.leftFrame = leftFrame;
		
		this.host = host;
		this.pending = new Vector();
		
		this.rightFrame = rightFrame;
		
		addListener(this.leftFrame);
		addListener(this.rightFrame);
		
		// The active frame may be null, and then only the left and right frames are watched.
		JFrame aw = host.getActiveFrame();
		if (aw != null)
		{
			addListener(aw);
		}
		
		// Saved before the right frame is forced to NORMAL, so restoreRight can bring back its
		// earlier bounds and state.
		saveState(this.rightFrame);
		
		// The left frame's current size, without the margin; initialize replaces it with the
		// measured maximized size.
		this.totalSize = this.leftFrame.getSize();
		
		this.leftFrame.setLocation(0, 0);
		this.rightFrame.setExtendedState(JFrame.NORMAL);
		
		setMode(MODE_DEFAULT);
	}

	
	public void removeListener(JFrame frame)
	{
		WindowListener wl;
		
		if ((wl = (WindowListener)listeners.get(frame)) != null)
		{
			listeners.remove(frame);
			frame.removeWindowListener(wl);
		}
	}
	
	
	public int getMode()
	{
		return mode;
	}
	
	
	public void layoutLeftRight()
	{
		Dimension dd = totalSize;
		
		// Example with a 1000x700 total: the left frame is 0,0,220,700, and the right frame and
		// the host both get 220,0,780,700, with the host brought to the front.
		leftFrame.setBounds(new Rectangle(0, 0, 220, dd.height));
		Dimension ds = leftFrame.getSize();
		rightFrame.setBounds(new Rectangle(ds.width, 0, dd.width - ds.width - 0, dd.height - 0));
		host.setFrameBounds(new Rectangle(ds.width + 0, 0, dd.width - ds.width - 0, dd.height - 0));
		host.bringToFront();
	}

	
	/**
	 * One WindowStateListener per frame; repeated calls do nothing.
	 */
	public void addListener(JFrame frame)
	{
		if (listeners.get(frame) == null)
		{
			WindowStateListener wsl = new WindowStateListener(this);
			frame.addWindowListener(wsl);
			listeners.put(frame, wsl);
		}
	}

	
	protected void restoreRight()
	{
		applyState(rightFrame);
	}
	
	
	public void layoutTopBottom()
	{
		leftFrame.setLocation(0, 0);
		
		Dimension dd = totalSize;
		Dimension ds = leftFrame.getSize();

		// Example with a 220-wide left frame on 1000x700: the right frame is 220,0,780x350 and the
		// host is 220,350,780x350. Integer halving loses a pixel on odd heights.
		rightFrame.setBounds(new Rectangle(ds.width, 0, dd.width - ds.width, dd.height / 2));
		host.setFrameBounds(new Rectangle(ds.width, dd.height / 2, dd.width - ds.width, dd.height / 2));
	}
	
	
	protected void removeAll()
	{
		// Detaches listeners from the right frame, the active host frame if there is one, and the
		// left frame.
		removeListener(rightFrame);
		
		JFrame frame = host.getActiveFrame();
		if (frame != null)
		{
			removeListener(frame);
		}
		
		removeListener(leftFrame);
	}
	
	
	public void layoutThreeWay()
	{
		leftFrame.setLocation(0, 0);
		Dimension dd = totalSize;
		Dimension ds = leftFrame.getSize();
		
		// Example: 1000 wide with a 220-wide left frame gives two 390-wide columns, the right
		// frame at x=220 and the host at x=610.
		rightFrame.setBounds(new Rectangle(ds.width, 0, (dd.width - ds.width) / 2, dd.height));
		host.setFrameBounds(new Rectangle(ds.width + (dd.width - ds.width) / 2, 0, (dd.width - ds.width) / 2, dd.height));
	}


}
