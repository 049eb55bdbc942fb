/*
 * Undecorated frame that hosts one sized component, ringed by four edge grips, and uses a
 * DockController to dock against a screen side. Many getters and setters forward to the
 * controller. Setters that change a setting send a string key through a ChangeNotifier to
 * registered observers. Selection, placement and child add or remove calls pass straight to an
 * EventBroadcaster. An application-wide mouse listener and a window listener are installed at
 * construction.
 */
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Observer;

import javax.swing.JFrame;

public class DialogPanel extends JFrame implements DockableState, ItemChangeListener,
		Bounded, WindowSettings {

	private String title; 
	private Dimension savedSize;
	boolean initialized;
	/**
	 * True while the dock menu is open, so a click outside does not hide the panel.
	 */
	boolean pinned;
	private boolean showMinButton;

	public boolean isDockOn() {
		return dockController.isActive();
	}

	public boolean isAutoHiding() {
		return dockController.isAutoHide();
	}

	public void addChild(Object child) {
		broadcaster.addChild(child);
	}

	public void deselect(Object selection) {
		broadcaster.deselect(selection);
	}

	public void onItemRemoved(PanelListener listener) {
		broadcaster.onItemRemoved(listener);
	}

	/**
	 * Receives select, deselect, placement and child add or remove calls unchanged, plus
	 * PanelListener registration.
	 */
	private EventBroadcaster broadcaster = new EventBroadcaster();

	private SizedComponent sizedComponent = null;
	private boolean alwaysOnTop;

	private boolean iconMinimize;
	private String iconPath;
	/**
	 * Built in the constructor around this frame. It holds the side, size, active and auto-hide
	 * values that several getters here report.
	 */
	DockController dockController;
	
	/**
	 * Observers added through addObserver; notifyChanged sends them the key of the setting that
	 * changed.
	 */
	private ChangeNotifier changeNotifier = new ChangeNotifier();

	boolean suspended = false;


	public boolean isIconMinimize() {
		return alwaysOnTop;
	}

	/**
	 * The constructor is private, so instances come only from this factory.
	 */
	public static DockableState create(SizedComponent sized) {
		return new DialogPanel(sized);
	}

	/**
	 * Shows the frame and maximizes it to read the available size, which is stored as savedSize.
	 * That size and the controller's side go to dock, and then the frame returns to its normal
	 * state.
	 */
	public void showDocked() {
		show();
		setExtendedState(JFrame.MAXIMIZED_BOTH);
		savedSize = getSize(); 
		dockController.dock(dockController.getSide(), savedSize);
		setExtendedState(JFrame.NORMAL);
		validate();
	}

	/**
	 * Defaults: stay on top and minimize to icon are on, the min button is off, and the icon path
	 * and title are empty.
	 */
	private DialogPanel(SizedComponent sizedC) {
		super();
		initialized = true;
		alwaysOnTop = true;
		iconMinimize = true;
		showMinButton = false;
		iconPath = "";
		title = "";
		setUndecorated(true);
		sizedComponent = sizedC;
		dockController = new DockController(this);
		getContentPane().add(sizedC, BorderLayout.CENTER);

		// One grip per edge; the first argument goes with the edge as placed here: 0 east, 1
		// north, 3 west, 2 south.
		getContentPane().add(new EdgeGrip(0, this, 0), BorderLayout.EAST);
		getContentPane().add(new EdgeGrip(1, this, 0), BorderLayout.NORTH);
		getContentPane().add(new EdgeGrip(3, this, 0), BorderLayout.WEST);
		getContentPane().add(new EdgeGrip(2, this, 0), BorderLayout.SOUTH);
		
		// A toolkit AWT listener receives mouse events from every window in the application, not
		// only this frame.
		Toolkit.getDefaultToolkit().addAWTEventListener( new PopupDismissListener(this), AWTEvent.MOUSE_EVENT_MASK);
		
		addWindowListener(new DialogWindowListener(this));
	}

	public boolean isShown() {
		return dockController.isAutoHide();
	}

	public Dimension getExtent() {
		return sizedComponent.computeMinimumDimension();
	}

	public int getFrameWidth() {
		return dockController.getSide();
	}

	public void setDockOn(boolean ton) {
		dockController.setActive(ton);
		notifyChanged("autoHide");
	}

	public void removeObserver(Observer observer) {
		changeNotifier.deleteObserver(observer);
		
	}

	public int getDockSide() {
		return dockController.getSize();
	}

	/**
	 * Reapplies stay-on-top on every show, which also re-sends the alwaysOnTop notification.
	 */
	public void show() {
		super.show();
		setStayOnTop(alwaysOnTop);
	}

	public void setIconMinimize(boolean iconOn) {
		iconMinimize = iconOn;
		notifyChanged("showMinButton");

	}

	/**
	 * Observable ignores notifyObservers unless setChanged ran first, so these calls must stay in
	 * this order.
	 */
	protected void notifyChanged(String id) {
		changeNotifier.setChanged();
		changeNotifier.notifyObservers(id);
		changeNotifier.clearChanged();
	}

	public void setFrameResizable(boolean setOn) {
		dockController.setAutoHide(setOn);;
		notifyChanged("resizable");
	}

	public void addObserver(Observer observer) {
		changeNotifier.addObserver(observer);
	}

	public String getIconPath() {
		return iconPath;
	}

	/**
	 * Asks the shared TrayIconManager to set taskbar skipping for this frame to the same flag as
	 * stay-on-top.
	 */
	public void setStayOnTop(boolean b) {
		 
		alwaysOnTop = b;
		TrayIconManager.getInstance().setFrameSkipTaskbar(this, b);
		notifyChanged("alwaysOnTop");
	}

	/**
	 * Returns 20 by 20 when no component is held, for example if create was given null.
	 */
	public Dimension getContentSize() {
		if ( sizedComponent != null) {
			return sizedComponent.computeMaximumDimension();
		}
		return new Dimension(20,20);
	}
	public boolean isMinimizeToIcon() {
		return iconMinimize ;
	}

	public void setFrameWidth(int width) {
		dockController.dockAt(width);
		notifyChanged("dockOn"); 
	}

	public void placeAt(Object container, int x, int y, int w, int h) {
		broadcaster.placeAt(container, x, y, w, h);
	}

	public boolean isShowMinButton() {
		return showMinButton;
	}

	public void setIconPath(String path) {
		iconPath = path;;
	}

	/**
	 * When on, it adds a tray icon using the current icon path and title, so set those first. A
	 * failure is printed and the flag stays on.
	 */
	public void setShowMinButton(boolean setOn) {
		showMinButton = setOn;
		if (setOn) {
			try {
				TrayIconManager.getInstance().addTrayIcon(this, iconPath, title);
				showMinButton = setOn;
			} catch (Exception e) { 
				e.printStackTrace();
			}
		}
	}

	public void relayout() {
		validate();
	}

	public void select(Object selection) {
		broadcaster.select(selection);
	}

	public void removeChild(Object child) {
		broadcaster.removeChild(child);
		notifyChanged("frameWidth");;
	}

	public void setDockTitle(String string) {
		title = string;;
	}

	public Dimension getSavedSize() {
		return savedSize;
	}

	public String getDockTitle() {
		return title;
	}

	public void onItemAdded(PanelListener listener) {
		broadcaster.onItemAdded(listener);
	}

	
}
