/*
 * Wraps a content panel in a viewport and surrounds it with four arrow buttons in a BorderLayout.
 * Up and down appear only when the bar is vertical and the content is taller than the panel; left
 * and right appear only when it is horizontal and the content is wider. Each arrow click moves the
 * view so that a child component's edge lines up with the viewport edge. The add overloads forward
 * into the content panel and then recheck which arrows to show, and orientation changes swap the
 * content's BoxLayout axis and the resize listener.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.event.ComponentListener;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.JViewport;

public class ScrollingToolBar extends JPanel implements Icons4
{
	public static final int VERTICAL = 0;
	public static final int HORIZONTAL = 1;

	/**
	 * Preferred size given to each of the four arrow buttons.
	 */
	private static final Dimension BUTTON_SIZE = new Dimension(20, 20);

	private ComponentListener verticalListener;
	private ComponentListener horizontalListener;

	private BevelButton upButton;
	private BevelButton downButton;
	private BevelButton leftButton;
	private BevelButton rightButton;
	private JViewport viewport;
	private JPanel content;

	private int orientation;

	public ScrollingToolBar()
	{
		content = new JPanel();
		upButton = new BevelButton(Icons4.ARROW_UP);
		downButton = new BevelButton(Icons4.ARROW_DOWN);
		leftButton = new BevelButton(Icons4.ARROW_LEFT);
		rightButton = new BevelButton(Icons4.ARROW_RIGHT);
		viewport = new JViewport();
		// Starting at -1 ensures the setOrientation(VERTICAL) call in buildLayout is not skipped
		// by the equality check.
		orientation = -1;
		horizontalListener = new ResizeAdapter(this);
		verticalListener = new ResizeListener3(this);
		buildLayout();
	}

	private void buildLayout()
	{
		// Runs first so the content has a BoxLayout and the vertical resize listener is registered
		// before anything is added.
		setOrientation(VERTICAL);

		viewport.add(content);
		setLayout(new BorderLayout());

		upButton.setVisible(false);
		downButton.setVisible(false);
		leftButton.setVisible(false);
		rightButton.setVisible(false);

		upButton.setPreferredSize(BUTTON_SIZE);
		downButton.setPreferredSize(BUTTON_SIZE);
		leftButton.setPreferredSize(BUTTON_SIZE);
		rightButton.setPreferredSize(BUTTON_SIZE);

		upButton.addActionListener(new RefreshActionListener19(this));
		downButton.addActionListener(new ScrollDownAction(this));
		leftButton.addActionListener(new ClickActionListener(this));
		rightButton.addActionListener(new RefreshActionListener30(this));

		// super.add is required because this class's add overloads forward into content; plain add
		// would put the viewport inside itself.
		super.add(upButton, BorderLayout.NORTH);
		super.add(viewport, BorderLayout.CENTER);
		super.add(downButton, BorderLayout.SOUTH);
		super.add(leftButton, BorderLayout.WEST);
		super.add(rightButton, BorderLayout.EAST);
	}

	/**
	 * Reports the content's full preferred size, so the bar asks for room to show everything; the
	 * arrows appear only when it gets less.
	 */
	public Dimension getPreferredSize()
	{
		return content.getPreferredSize();
	}

	public int getOrientation()
	{
		return orientation;
	}

	/**
	 * Setting the current value does nothing. Any value other than HORIZONTAL gets the vertical
	 * Y_AXIS layout and listener.
	 */
	public void setOrientation(int orientation)
	{
		if (this.orientation != orientation) {
			this.orientation = orientation;
			if (this.orientation == HORIZONTAL) {
				content.setLayout(new BoxLayout(content, BoxLayout.X_AXIS));
				removeComponentListener(verticalListener);
				addComponentListener(horizontalListener);
			} else {
				content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
				removeComponentListener(horizontalListener);
				addComponentListener(verticalListener);
			}
			content.doLayout();
		}
	}

	/**
	 * Orientation values other than the two constants change nothing here.
	 */
	public void refreshScrollState()
	{
		if (orientation == VERTICAL) {
			updateVerticalScroll();
		} else if (orientation == HORIZONTAL) {
			updateHorizontalScroll();
		}
	}

	/**
	 * Compares the panel height with the content's preferred height. When everything fits, the
	 * view snaps back to the top.
	 */
	final void updateVerticalScroll()
	{
		Dimension viewSize = getSize();
		Dimension contentSize = content.getPreferredSize();

		if (viewSize.height < contentSize.height) {
			upButton.setVisible(true);
			downButton.setVisible(true);
			updateVerticalButtons();
		} else {
			upButton.setVisible(false);
			downButton.setVisible(false);
			viewport.setViewPosition(new Point(0, 0));
		}

		leftButton.setVisible(false);
		rightButton.setVisible(false);
	}

	final void updateHorizontalScroll()
	{
		Dimension viewSize = getSize();
		// The horizontal check uses the content's laid-out size, not its preferred size.
		Dimension contentSize = content.getSize();

		if (viewSize.width < contentSize.width) {
			leftButton.setVisible(true);
			rightButton.setVisible(true);
			updateHorizontalButtons();
		} else {
			leftButton.setVisible(false);
			rightButton.setVisible(false);
			viewport.setViewPosition(new Point(0, 0));
		}

		upButton.setVisible(false);
		downButton.setVisible(false);
	}

	/**
	 * Example: content 300 high and a view at y 100 with height 150 gives a bottom edge of 250 <
	 * 300, so both arrows are enabled.
	 */
	private void updateVerticalButtons()
	{
		Rectangle vis = viewport.getViewRect();
		upButton.setEnabled(vis.y > 0);
		downButton.setEnabled((vis.y + vis.height) < content.getSize().height);
	}

	private void updateHorizontalButtons()
	{
		Rectangle vis = viewport.getViewRect();
		leftButton.setEnabled(vis.x > 0);
		rightButton.setEnabled((vis.x + vis.width) < content.getSize().width);
	}

	/**
	 * Scans children from the last to find the nearest top edge above the current view top.
	 * Example: children at y 0, 40 and 80 with the view at 60 move the view to 40. If none
	 * qualifies, the view goes to 0.
	 */
	public void scrollUp()
	{
		Point vis = viewport.getViewPosition();
		if (orientation == VERTICAL) {
			if (vis.y > 0) {
				Component[] arr = content.getComponents();
				int i = arr.length - 1;
				for (; i >= 0; i--) {
					if (arr[i].getY() < vis.y) {
						viewport.setViewPosition(new Point(0, arr[i].getY()));
						updateVerticalButtons();
						return;
					}
				}

				viewport.setViewPosition(new Point(0, 0));
			}
		}
		updateVerticalButtons();
	}

	/**
	 * The first child whose bottom passes the view bottom is aligned to the view bottom. Example:
	 * a view at 0 with height 100 and 40-high children at 0, 40 and 80 gives 80 + (40 - 100) = 20.
	 */
	public void scrollDown()
	{
		Rectangle vis = viewport.getViewRect();
		int bot = vis.y + vis.height;
		if (orientation == VERTICAL) {
			if (bot < content.getSize().height) {
				Component[] arr = content.getComponents();
				int i = 0;
				for (; i < arr.length; i++) {
					if ((arr[i].getY() + arr[i].getHeight()) > bot) {
						viewport.setViewPosition(new Point(0, arr[i].getY() + (arr[i].getHeight() - vis.height)));
						updateVerticalButtons();
						return;
					}
				}
				// No child qualified, so the view jumps to the content's end.
				viewport.setViewPosition(new Point(0, content.getHeight() - vis.height));
			}
		}
		updateVerticalButtons();
	}

	/**
	 * Mirrors scrollUp on the x axis.
	 */
	public void scrollLeft()
	{
		Point vis = viewport.getViewPosition();
		if (orientation == HORIZONTAL) {
			if (vis.x > 0) {
				Component[] arr = content.getComponents();
				int i = arr.length - 1;
				for (; i >= 0; i--) {
					if (arr[i].getX() < vis.x) {
						viewport.setViewPosition(new Point(arr[i].getX(), 0));
						updateHorizontalButtons();
						return;
					}
				}

				viewport.setViewPosition(new Point(0, 0));
			}

		}
		updateHorizontalButtons();
	}

	/**
	 * Mirrors scrollDown on the x axis.
	 */
	public void scrollRight()
	{
		Rectangle vis = viewport.getViewRect();
		int rig = vis.x + vis.width;
		if (orientation == HORIZONTAL) {
			if (rig < content.getSize().width) {
				Component[] arr = content.getComponents();
				int i = 0;
				for (; i < arr.length; i++) {
					if ((arr[i].getX() + arr[i].getWidth()) > rig) {
						viewport.setViewPosition(new Point(arr[i].getX() + (arr[i].getWidth() - vis.width), 0));
						updateHorizontalButtons();
						return;
					}

				}
				viewport.setViewPosition(new Point(content.getWidth() - vis.width, 0));
			}
		}
		updateHorizontalButtons();
	}

	public void add(PopupMenu popup)
	{
		content.add(popup);
		refreshScrollState();
	}

	/**
	 * Unlike the add overloads, this does not call refreshScrollState.
	 */
	public void addSeparator()
	{
		content.add(new JToolBar.Separator());
	}

	/**
	 * Every overload places the component into content, not into this panel, then rechecks which
	 * arrows to show.
	 */
	public Component add(String s, Component c)
	{
		Component x = content.add(s, c);
		refreshScrollState();
		return x;
	}

	public Component add(Component c)
	{
		Component x = content.add(c);
		refreshScrollState();
		return x;
	}

	public Component add(Component c, int i)
	{
		Component x = content.add(c, i);
		refreshScrollState();
		return x;
	}

	public void add(Component c, Object constraints)
	{
		content.add(c, constraints);
		refreshScrollState();
	}

	public void add(Component c, Object constraints, int num)
	{
		content.add(c, constraints, num);
		refreshScrollState();
	}
}
