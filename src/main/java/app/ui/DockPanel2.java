package app.ui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.util.Observer;

import javax.swing.JPanel;

/**
 * The visual representation of the dock.
 */
class DockPanel2 extends JPanel
		implements Placeable, DockingSettings {
	/**
	 * method to attach.
	 */
	public boolean isAttached() {
		// Reports the same hideable flag as isAutoHide.
		return model.isHideable();
	}

	/**
	 * method to set the auto hide
	 * 
	 * @param autoHide
	 */
	public void setAutoHide(boolean autoHide) {
		model.setHideable(autoHide);
		fireChange("autoHide");
	}

	/**
	 * method to get the auto hide
	 * 
	 * @return - boolean value.
	 */
	public boolean isAutoHide() {
		return model.isHideable();
	}

	/**
	 * method to set the resizable
	 * 
	 * @param resizable
	 */
	public void setResizable(boolean resizable) {
		model.setEnabled(resizable);
		fireChange("resizable");
	}

	/**
	 * method to get the resizable
	 * 
	 * @return - boolean value.
	 */
	public boolean isResizable() {
		return model.isEnabled();
	}

	/**
	 * method to set the frame width.
	 * 
	 * @param i
	 */
	public void setFrameWidth(int i) {
		// The value is a side index, as read back by getFrameWidth and used in paint.
		model.applySide(i);
		fireChange("dockOn");
	}

	/**
	 * method to get the frame width
	 * 
	 * @return - integer value.
	 */
	public int getFrameWidth() {
		return model.getSide();
	}

	/**
	 * method to get the divider position.
	 * 
	 * @return - integer value.
	 */
	public int getDividerPosition() {
		return model.getExtent();
	}

	/**
	 * method to get the preferred dock size; 20x20 without content.
	 */
	public Dimension getPreferredDockSize() {
		if (content != null) {
			return content.getPreferredDimension();
		} else {
			return new Dimension(20, 20);
		}
	}

	/**
	 * method to get the minimum dock size.
	 */
	public Dimension getMinimumDockSize() {
		// Requires content to be set; unlike getPreferredDockSize there is no null fallback.
		return content.getMinimumDimension();
	}

	/**
	 * method to set the dock size.
	 * 
	 * @param dimension
	 */
	protected void setDockSize(Dimension dimension) {
		model.relayout(dimension);
	}

	/**
	 * method to add the item.
	 */
	public void itemAdded(ElementVisitor3 diagramelementevent) {
		eventHandler.itemAdded(diagramelementevent);
	}

	/**
	 * method to remove the item
	 */
	public void itemRemoved(ElementVisitor3 diagramelementevent) {
		eventHandler.itemRemoved(diagramelementevent);
	}

	/**
	 * method to select the item
	 */
	public void select(Object o) {
		eventHandler.select(o);
	}

	/**
	 * method to deselect the item.
	 */
	public void deselect(Object o) {
		eventHandler.deselect(o);
		// Observers receive "frameWidth" on every deselect.
		fireChange("frameWidth");
	}

	/**
	 * method to pack the delegating selection list.
	 */
	public void pack() {
		validate();
	}

	/**
	 * method to detach the delegating selection list
	 */
	public void detach(Object o) {
		eventHandler.detach(o);
	}

	/**
	 * method to attach the delegating selection list.
	 */
	public void attach(Object o) {

		eventHandler.attach(o);
	}

	/**
	 * method to refresh; has no effect.
	 */
	public void refresh() {

	}

	/**
	 * method to paint at.
	 */
	public void paintAt(Object type, int width, int height, int x, int y) {
		eventHandler.paintAt(type, width, height, x, y);
	}

	/**
	 * method to add observer.
	 */
	public void addObserver(Observer observer) {
		observable.addObserver(observer);
	}

	/**
	 * method to remove observer.
	 */
	public void removeObserver(Observer observer) {
		observable.deleteObserver(observer);
	}

	/**
	 * method to fire change.
	 */
	protected void fireChange(String s) {
		// Set, notify, clear; the string argument tells observers which setting changed, such as
		// "autoHide" or "dockOn".
		observable.setChanged();
		observable.notifyObservers(s);
		observable.clearChanged();
	}

	/**
	 * method to set the content dock panel.
	 * 
	 * @param content
	 *            - content.
	 */
	public void setContent(SizedComponent content) {
		// The old content must be removed first or it would stay a child next to the new one.
		// content must not be null, since add rejects null.
		if (this.content != null) {
			remove(this.content);
		}
		this.content = content;
		add(this.content, BorderLayout.CENTER);
	}

	/**
	 * method to get the model
	 * 
	 * @return
	 */
	public DockPanel getModel() {
		return model;
	}

	/**
	 * method to paint the component.
	 */
	public void paint(Graphics g) {
		super.paint(g);

		// The side index picks a 4-pixel gray strip: 0 right, 1 top, 2 bottom, 3 left. Other
		// values draw nothing. Drawn after super.paint so it sits over the children.
		switch (model.getSide()) {
		case 0:
			g.setColor(Color.GRAY);
			g.fillRect(this.getWidth() - 4, 0, 4, this.getHeight());
			break;
		case 1:
			g.setColor(Color.GRAY);
			g.fillRect(0, 0, this.getWidth(), 4);
			break;
		case 2:
			g.setColor(Color.GRAY);
			g.fillRect(0, this.getHeight() - 4, this.getWidth(), 4);
			break;
		case 3:
			g.setColor(Color.GRAY);
			g.fillRect(0, 0, 4, this.getHeight());
			break;
		default:
			break;
		}

	}

	/**
	 * default constructor.
	 */
	public DockPanel2() {
		content = null;
		hidden = false;
		model = new DockPanel(this);
		// The listener receives mouse events from every
		// component, not just this panel.
		Toolkit.getDefaultToolkit().addAWTEventListener(new GlobalMouseListener(this), AWTEvent.MOUSE_EVENT_MASK);
		setLayout(new BorderLayout());
		// First arguments follow the side numbering used in paint: 3 west, 1 north, 0 east, 2
		// south.
		add(new DividerComponent(3, this, 1), BorderLayout.WEST);
		add(new DividerComponent(1, this, 1), BorderLayout.NORTH);
		add(new DividerComponent(0, this, 1), BorderLayout.EAST);
		add(new DividerComponent(2, this, 1), BorderLayout.SOUTH);
	}

	private SizedComponent content;
	private DockPanel model;
	private ChangeNotifier observable = new ChangeNotifier();
	boolean hidden;
	private EventBroadcaster2 eventHandler = new EventBroadcaster2();
}
