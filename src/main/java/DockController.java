/*
 * Keeps a Bounded window docked to one side of a parent area and starts threads that slide it in
 * or collapse it. dock computes bounds for the chosen side and records the side and the size along
 * the docked axis. show and hide start a side-specific thread only when no animation is running,
 * and use the running and expanding flags as a guard. Drag callbacks resize the window away from
 * its docked edge, clamped to a minimum size. Hover callbacks start or cancel a DelayedTask and a
 * HideTimer.
 */
import java.awt.Dimension;
import java.awt.Point;

/**
 * Controls docking, resizing and sliding of a panel along a side of its parent.
 * It implements PanelListener interface to react on drag and hover events.
 */
public class DockController  implements PanelListener {
	
	/** Docking position indicators */	
	public static final int SIDE_LEFT = 0;
	/**
	 * These four values are the only cases handled by each switch here; dock maps any other value
	 * to SIDE_LEFT.
	 */
	public static final int SIDE_BOTTOM = 1;
	public static final int SIDE_TOP = 2;
	public static final int SIDE_RIGHT = 3;
	
	/** Default layer value */ 
	public static final int LAYER_DEFAULT = 1;
	
	public static final int SLIDE_STEP = 15;
	
	public static final long DEFAULT_PERIOD = 1;
	
	/**
	 * Only stored and returned by getLayer and setLayer; nothing else in this class reads it.
	 */
	int layer = LAYER_DEFAULT;
	
	/** Default minimum panel size */
	public static final int DEFAULT_MIN_SIZE = 20;
	
	public static final long HIDE_DELAY_MS = 15;
	
	public static final int HOVER_MARGIN = 30;
	
	public static final int MAX_DELAY = 300;
	/**
	 * Set to true when show or hide starts a thread; neither method clears it, so another
	 * animation can start only after something outside these methods resets it.
	 */
	boolean running;
	Bounded window; 
	/**
	 * The last parent size passed to dock. Drag resizing uses it to span the full cross axis and
	 * to pin the right or bottom edge.
	 */
	Dimension parentSize;
	/**
	 * Set true when show starts expanding and false when hide starts collapsing; it decides which
	 * of the two may act.
	 */
	private boolean expanding;
	private boolean autoHide = true;
	private int side;
	/**
	 * Current extent along the docked axis: width for left and right, height for top and bottom.
	 */
	int size = 0;
	private int minSize = DEFAULT_MIN_SIZE;
	private boolean active = true;
	private boolean dragging;
	/**
	 * Captured at drag start; growHeight and growWidth compute the size as this base plus the
	 * running offset in dragOffset.
	 */
	private Dimension baseSize;
	private Dimension dragOffset;
	private DelayedTask slideThread;
	private Point dragStart;
	private HideTimer hideTimer;

	/**
	 * Registers this controller as listener of the given panel.
	 * @param bounded
	 */
	public DockController(Bounded bounded) {
		// These objects are mutated in place by onDragStart rather than reallocated.
		dragStart = new Point(0, 0);
		baseSize = new Dimension(0, 0);
		dragOffset = new Dimension(0, 0);
		hideTimer = null;
		slideThread = null;
		window = bounded;
		side = SIDE_LEFT;
		bounded.onItemAdded(this);
	}
	
	protected void startSlideBottomTask() {
		SlideAnimationThread sliderThread = new SlideAnimationThread(this);
		sliderThread.start();
	}

	protected void startSlideBottom() {
		SlideUpThread sliderThread = new SlideUpThread(this);
		sliderThread.start();
	}

	protected void startSlideTop() {
		ScrollUpThread t = new ScrollUpThread(this);
		t.start();
	}

	protected void startSlideLeft() {
		MarqueeThread t = new MarqueeThread(this);
		t.start();
	}

	protected void startSlideRight() {
		SlideRightThread sliderThread = new SlideRightThread(this);
		sliderThread.start();
	}

	protected void collapseTop() {	    
		ScrollThread collapseTopThread = new ScrollThread(this);
		collapseTopThread.start();
	}

	protected void collapseLeft() {
		CollapseLeftThread collapseLeftThread = new CollapseLeftThread(this);
		collapseLeftThread.start();
	}

	protected void collapseRight() {
		BannerAnimator collapseRightThread = new BannerAnimator(this);
		collapseRightThread.start();
	}

	/**
	 * Acts only when expanded and idle. It clears expanding before starting the collapse, so a
	 * second call does nothing until show runs again.
	 */
	public void hide() {
		if (expanding && !running) {
			expanding = false;
			running = true;
			switch (side) {
				case SIDE_BOTTOM :
					startSlideBottomTask();
					break;
				case SIDE_TOP :
  				    collapseTop();

					break;
				case SIDE_LEFT :
					collapseLeft();
					break;
				case SIDE_RIGHT :
					collapseRight();
					break;
				default :
					break;
			}
		}
	}
	
	/**
	 * Redocks on the current side with the new parent size.
	 */
	public void resize(Dimension parentSize) {
		dock(side, parentSize);
	}

	/**
	 * Requires the window not to be expanding, no running animation and an active controller; it
	 * then sets both flags before starting the side's thread.
	 */
	public void show() {
		if (!expanding) {
			if (!running) {
				if (active) {
					expanding = true;
					running = true;
					switch (side) {
						case SIDE_BOTTOM :
							startSlideBottom();
							break;
						case SIDE_TOP :
							startSlideTop();
							break;
						case SIDE_LEFT :
							startSlideLeft();
							break;
						case SIDE_RIGHT :
							startSlideRight();
							break;
					}
				}
			}
		}
	}

	public void dock(int side, Dimension parentSize) {
		this.parentSize = parentSize;
		switch (side) {
			case SIDE_LEFT : {
				// The size only grows to the window's extent: with size 0 and an extent width of
				// 120, size becomes 120, while a larger size left by dragging is kept.
				if (size < window.getExtent().width || size <= 0) {
				    size = (int)window.getExtent().getWidth();
				}
				int x = 0;
				// Switching from another side starts at x 0; staying on the left keeps the current
				// x.
				if (this.side != side)
					x = 0;
				else
					x = window.getX();
				this.side = side;
				window.setBounds(x, 0, size, (int)parentSize.getHeight());
				break;
			}

			case SIDE_BOTTOM : {
				if (size < window.getExtent().height || size <= 0) {
					size = (int)window.getExtent().getHeight();
				}
				int y = 0;
				// Entering the bottom side puts the window flush with the parent's bottom edge: a
				// height of 600 and size 120 give y 480. An existing y of 0 is treated as unplaced
				// and recomputed the same way.
				if (this.side != side)
					y = (int)parentSize.getHeight() - size;
				else {
					y = window.getY();
					if (y == 0) {
						y = (int)parentSize.getHeight() - size;
					}
				}
				this.side = side;
				window.setBounds(window.getX(), y, (int)parentSize.getWidth(), size);
				break;
			}
			case SIDE_TOP : {
				if (size < window.getExtent().height || size <= 0) {
					size = (int)window.getExtent().getHeight();
				}
				int y = 0;
				if (this.side != side)
					y = 0;
				else
					y = window.getY();
				this.side = side;
				window.setBounds(window.getX(), y, (int)parentSize.getWidth(), size);
				break;
			}
			case SIDE_RIGHT : {
				if (size < window.getExtent().width || size <= 0) {
					size = (int)window.getExtent().getWidth();
				}
				int x = 0;
				// Mirrors the bottom case horizontally: a width of 800 and size 150 give x 650,
				// and an existing x of 0 is recomputed.
				if (this.side != side)
					x = (int)parentSize.getWidth() - size;
				else {
					x = window.getX();
					if (x == 0) {
						x = (int)parentSize.getWidth() - size;
					}
				}
				this.side = side;
				window.setBounds(x, window.getY(), size, (int)parentSize.getHeight());
				break;
			}
			// An unknown side falls back to SIDE_LEFT without setting any bounds, but relayout
			// still runs.
			default : this.side = SIDE_LEFT;              
		}
		window.relayout();
	}

	/**
	 * Without an earlier dock call, a 10 by 10 parent is assumed, which fixes the cross-axis
	 * length at 10 until resize supplies the real size.
	 */
	public void dockAt(int side) {
		if (this.parentSize==null) {
			this.parentSize= new Dimension(10,10);
		}
		dock(side, parentSize);
	}

	public boolean isActive() {
		return active;
	}

	/**
	 * Deactivating cancels any pending hide timer and collapses the window; activating only sets
	 * the flag.
	 */
	public void setActive(boolean active) {
		this.active = active;
		if (!this.active) {
			if (hideTimer != null) {
				hideTimer.setEnabled(false);
				hideTimer = null;
			}

			hide();
		}
	}

	public boolean isAutoHide() {
		return autoHide;
	}

	public void setAutoHide(boolean autoHide) {
		this.autoHide = autoHide;
	}

	public int getLayer() {
		return layer;
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	public int getSize() {
		return size;
	}

	public int getMinSize() {
		return minSize;
	}

	/**
	 * onDragStart overwrites this with the window's extent, so a value set here holds only until
	 * the next drag.
	 */
	public void setMinSize(int size) {
		minSize = size;
	}

	public int getSide() {
		return side;
	}

	

	/**
	 * Snapshots the window size as the base for growHeight and growWidth, and sets minSize to the
	 * extent along the docked axis, so a drag cannot shrink the panel below that extent.
	 */
	public void onDragStart(SelectionEvent e) {
		dragStart.x = 0;
		dragStart.y = 0;
		baseSize.width = window.getWidth();
		baseSize.height = window.getHeight();
		dragOffset.width = 0;
		dragOffset.height = 0;
		dragging = true;
		switch (side) {
			case SIDE_BOTTOM :
				minSize = window.getExtent().height;
				break;
			case SIDE_TOP :
				minSize = window.getExtent().height;
				break;
			case SIDE_LEFT :
				minSize = window.getExtent().width;
				break;
			case SIDE_RIGHT :
				minSize = window.getExtent().width;
				break;
		}
	}

	/**
	 * Resizes only while autoHide is true. The bottom and right sides move the near edge by each
	 * event's delta; the top and left sides grow from a fixed edge using an accumulated offset.
	 */
	public void onDrag(SelectionEvent e) {
		if (autoHide) {
			switch (side) {
				case SIDE_BOTTOM : {
					adjustTopEdge(e);
					break;
				}
				case SIDE_TOP : {
					growHeight(e);
					break;
				}
				case SIDE_LEFT : {
					growWidth(e);
					break;
				}
				case SIDE_RIGHT : {
					adjustLeftEdge(e);
					break;
				}
			}
		}
	}

	/**
	 * Uses the event width as the horizontal delta and drops any delta larger than the window.
	 * With x 500, size 100 and dx 20, the window moves to x 520 and shrinks to 80. If minSize is
	 * 90, size becomes 90 and x is pinned to the parent width minus 90.
	 */
	private void adjustLeftEdge(SelectionEvent e) {
		int dx = e.getWidth();
		if (dx > window.getWidth()) {
			dx = 0;
		}
		int x = window.getX() + dx;
		size = size - dx;
		if (size < minSize) {
			size = minSize;
			x = parentSize.width - minSize;
		}
		window.setBounds(x, 0, size, (int)parentSize.getHeight());
	}

	/**
	 * Same as adjustLeftEdge on the vertical axis: the event height is the delta, and at the
	 * minimum the top edge is pinned at the parent height minus minSize.
	 */
	private void adjustTopEdge(SelectionEvent e) {
		int dy = e.getHeight();
		if (dy > window.getHeight()) {
			dy = 0;
		}
		int y = window.getY() + dy;
		size = size - dy;
		if (size < minSize) {
			size = minSize;
			y = parentSize.height - minSize;
		}
		window.setBounds(0, y, (int)parentSize.getWidth(), size);
	}

	/**
	 * Adds the event's y to a running offset since the drag started: a base height of 200 and
	 * deltas of 10 then 5 give 215. Below minSize the height is clamped.
	 */
	private void growHeight(SelectionEvent e) {
		int dy = e.getY();
		dragOffset.height += dy;
		size = baseSize.height + dragOffset.height;
		if (size < minSize) { 
			size = minSize;
		}
		window.setBounds(0, 0, (int)parentSize.getWidth(), size);
	}

	private void growWidth(SelectionEvent e) {
		int dx = e.getX();
		dragOffset.width += dx;
		size = baseSize.width + dragOffset.width;
		if (size < minSize) {
			size = minSize;
		}
		window.setBounds(0, 0, size, (int)parentSize.getHeight());
	}

	/**
	 * Ends resizing so that hover events are handled again, then lets the window lay out its
	 * content at the final size.
	 */
	public void onDragEnd(SelectionEvent e) {
		dragging = false;
		window.relayout();
	}

	/**
	 * While expanded, each hover cancels the pending DelayedTask and starts a new one; otherwise
	 * the hover cancels both the hide timer and the slide task.
	 */
	public void onHover(SelectionEvent e) {
		if (!dragging) {
			if (expanding) {
				if (slideThread != null) {
					slideThread.setEnabled(false);
				}
				slideThread = new DelayedTask(this);
				slideThread.start();
			} else {
				if (hideTimer != null) {                                    
					hideTimer.setEnabled(false);
					hideTimer = null;
				}
				if (slideThread != null) {
					slideThread.setEnabled(false);
					slideThread = null;
				}
			}
		}
	}

	/**
	 * When the window is not expanded and the controller is active, this replaces any hide timer
	 * with a fresh HideTimer.
	 */
	public void onHoverExit(SelectionEvent e) {
		if (!dragging) {
			if (!expanding) {
				if (active) {
					if (hideTimer != null) {
						hideTimer.setEnabled(false);
					}
					hideTimer = new HideTimer(this);
					hideTimer.start();
					if (slideThread != null) {
						slideThread.setEnabled(false);
						slideThread = null;
					}
				}
			}
			// In every non-drag case the slide task ends up cancelled and cleared.
			if (slideThread != null) {
				slideThread.setEnabled(false);
				slideThread = null;
			}
		}

	}
}
