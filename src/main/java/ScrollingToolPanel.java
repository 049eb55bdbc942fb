/*
 * Panel that shows a tool strip inside a viewport and, when the strip's preferred size is larger
 * than the panel, reveals arrow buttons that move the view one child at a time. The add overloads
 * put components into the inner toolPanel rather than this panel and then recheck whether
 * scrolling is needed. orientation chooses the BoxLayout axis, which resize listener is attached
 * and which pair of buttons is used. The scroll methods line the view up with a child's edge and
 * then set the buttons' enabled state from the view rectangle.
 */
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

public class ScrollingToolPanel extends JPanel implements ButtonIcons
{
    private ComponentListener horizontalListener;
    private static final Dimension BUTTON_SIZE = new Dimension(20, 20);
    private int orientation;
    private JViewport viewport;
    private IconButton2 downButton;
    private JPanel toolPanel;
    private ComponentListener verticalListener;
    public static final int VERTICAL = 0;
    private IconButton2 upButton;
    public static final int HORIZONTAL = 1;
    private IconButton2 rightButton;
    private IconButton2 leftButton;

    public void add(PopupMenu menu)
    {
        toolPanel.add(menu);
        updateScrollBars();
    }

    /**
     * Unlike the add methods, this does not recheck whether the scroll buttons should be shown.
     */
    public void addSeparator()
    {
        toolPanel.add(new JToolBar.Separator());
    }

    public Component add(String name, Component comp)
    {
        Component addReturn;

        addReturn = toolPanel.add(name, comp);
        updateScrollBars();
        return addReturn;
    }

    public Component add(Component comp, int index)
    {
        Component addReturn;

        addReturn = toolPanel.add(comp, index);
        updateScrollBars();
        return addReturn;
    }

    public void add(Component comp, Object constraints, int index)
    {
        toolPanel.add(comp, constraints, index);
        updateScrollBars();
    }

    private void initLayout()
    {
        setOrientation(VERTICAL);
        viewport.add(toolPanel);
        setLayout(new BorderLayout());

        upButton.setVisible(false);
        downButton.setVisible(false);
        leftButton.setVisible(false);
        rightButton.setVisible(false);

        upButton.setPreferredSize(BUTTON_SIZE);
        downButton.setPreferredSize(BUTTON_SIZE);
        leftButton.setPreferredSize(BUTTON_SIZE);
        rightButton.setPreferredSize(BUTTON_SIZE);

        upButton.addActionListener(new ActionHandler(this));
        downButton.addActionListener(new RefreshActionListener(this));
        leftButton.addActionListener(new DialogActionListener(this));
        rightButton.addActionListener(new ScrollRightListener(this));
        // super.add is used because this class's own add methods send components to toolPanel. All
        // four buttons start hidden until updateScrollBars shows a pair.
        super.add(upButton, BorderLayout.NORTH);
        super.add(viewport, BorderLayout.CENTER);
        super.add(downButton, BorderLayout.SOUTH);
        super.add(leftButton, BorderLayout.WEST);
        super.add(rightButton, BorderLayout.EAST);
    }

    public ScrollingToolPanel()
    {
        toolPanel = new JPanel();
        upButton = new IconButton2(UP_ICON);
        downButton = new IconButton2(DOWN_ICON);
        leftButton = new IconButton2(LEFT_ICON);
        rightButton = new IconButton2(RIGHT_ICON);
        viewport = new JViewport();
        // Must differ from both VERTICAL and HORIZONTAL. The field's default of 0 equals VERTICAL,
        // so without this, initLayout's setOrientation(VERTICAL) would skip installing the
        // BoxLayout and the resize listener.
        orientation = -1;
        horizontalListener = new ScrollingPanelResizeListener(this);
        verticalListener = new VerticalResizeListener(this);
        initLayout();
    }

    /**
     * Up is enabled while the view is below the top, and down while the view's bottom edge is
     * above the strip's actual height; for example, view y 40 and height 100 on a 200-high strip
     * enables both.
     */
    private void updateVerticalButtons()
    {
        Rectangle r = viewport.getViewRect();

        upButton.setEnabled(r.y > 0);
        downButton.setEnabled(r.y + r.height < toolPanel.getSize().height);
    }

    public void add(Component comp, Object constraints)
    {
        toolPanel.add(comp, constraints);
        updateScrollBars();
    }

    /**
     * Compares this panel's size with the strip's preferred size. When everything fits, the view
     * returns to the origin so no item stays scrolled out of sight.
     */
    final void updateVerticalScroll()
    {
        Dimension size = this.getSize();
        Dimension contentSize = toolPanel.getPreferredSize();

        if (size.height < contentSize.height) {
            // Not enough space for the content, show the scroll buttons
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

    /**
     * Any orientation other than VERTICAL or HORIZONTAL leaves the buttons unchanged.
     */
    public void updateScrollBars()
    {
        if (orientation == VERTICAL) {
            updateVerticalScroll();
        } else if (orientation == HORIZONTAL) {
            updateHorizontalScroll();
        }
    }

    private void updateHorizontalButtons()
    {
        Rectangle r = viewport.getViewRect();

        leftButton.setEnabled(r.x > 0);
        rightButton.setEnabled(r.x + r.width < toolPanel.getSize().width);
    }

    /**
     * Reports the strip's full preferred size, so a layout that grants it does not need the scroll
     * buttons.
     */
    public Dimension getPreferredSize()
    {
        return toolPanel.getPreferredSize();
    }

    /**
     * Finds the first child, in component order, whose bottom edge is below the view and scrolls
     * so that edge meets the view's bottom. For example, view y 0 and height 100 with a child
     * spanning 90 to 120 gives position 20. If no child qualifies it scrolls to the end of the
     * strip, and when not vertical or already at the end it only refreshes the buttons.
     */
    public void scrollDown()
    {
        Rectangle r = viewport.getViewRect();
        int endOfView = r.y + r.height;

        if (orientation == VERTICAL && endOfView < toolPanel.getSize().height) {
            Component[] children = toolPanel.getComponents();

            for (int i = 0; i < children.length; i++) {
                if (children[i].getY() + children[i].getHeight() > endOfView) {
                    viewport.setViewPosition(new Point(0, children[i].getY() + children[i].getHeight() - r.height));
                    updateVerticalButtons();
                    return;
                }
            }
            viewport.setViewPosition(new Point(0, toolPanel.getHeight() - r.height));
        }
        updateVerticalButtons();
    }

    /**
     * Passing the current value does nothing. Any value other than HORIZONTAL gets the vertical
     * layout and listener, and the other orientation's listener is removed before the new one is
     * added.
     */
    public void setOrientation(int orientation)
    {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            if (this.orientation == HORIZONTAL) {
                toolPanel.setLayout(new BoxLayout(toolPanel, BoxLayout.X_AXIS));
                removeComponentListener(verticalListener);
                addComponentListener(horizontalListener);
            } else {
                toolPanel.setLayout(new BoxLayout(toolPanel, BoxLayout.Y_AXIS));
                removeComponentListener(horizontalListener);
                addComponentListener(verticalListener);
            }
            toolPanel.doLayout();
        }
    }

    /**
     * Horizontal mirror of scrollDown: it aligns the right edge of the first child that crosses
     * the view's right edge, or else the end of the strip.
     */
    public void scrollRight()
    {
        Rectangle r = viewport.getViewRect();
        int endOfView = r.x + r.width;

        if (orientation == HORIZONTAL && endOfView < toolPanel.getSize().width) {
            Component[] children = toolPanel.getComponents();

            for (int i = 0; i < children.length; i++) {
                if (children[i].getX() + children[i].getWidth() > endOfView) {
                    viewport.setViewPosition(new Point(children[i].getX() + children[i].getWidth() - r.width, 0));
                    updateHorizontalButtons();
                    return;
                }
            }
            viewport.setViewPosition(new Point(toolPanel.getWidth() - r.width, 0));
        }
        updateHorizontalButtons();
    }

    public int getOrientation()
    {
        return orientation;
    }

    public Component add(Component comp)
    {
        Component addReturn;

        addReturn = toolPanel.add(comp);
        updateScrollBars();
        return addReturn;
    }

    /**
     * Walks the children from last to first and scrolls to the top of the first one found that
     * starts above the view. For example, a view at 50 with children at 0, 30 and 60 scrolls to
     * 30; if none qualifies it scrolls to 0.
     */
    public void scrollUp()
    {
        Point p = viewport.getViewPosition();

        if (orientation == VERTICAL && p.y > 0) {
            Component[] children = toolPanel.getComponents();

            for (int i = children.length - 1; i >= 0; i--) {
                if (children[i].getY() < p.y) {
                    viewport.setViewPosition(new Point(0, children[i].getY()));
                    updateVerticalButtons();
                    return;
                }
            }
            viewport.setViewPosition(new Point(0, 0));
        }
        updateVerticalButtons();
    }

    /**
     * Mirror of updateVerticalScroll: it shows the left and right buttons when the strip is wider
     * than the panel and always hides the up and down buttons.
     */
    final void updateHorizontalScroll()
    {
        Dimension size = this.getSize();
        // Uses the content's preferred size, as the vertical check does.
        Dimension contentSize = toolPanel.getPreferredSize();

        if (size.width < contentSize.width) {
            // Not enough space for the content, show the scroll buttons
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
     * Horizontal mirror of scrollUp, using the children's x positions.
     */
    public void scrollLeft()
    {
        Point p = viewport.getViewPosition();

        if (orientation == HORIZONTAL && p.x > 0) {
            Component[] children = toolPanel.getComponents();

            for (int i = children.length - 1; i >= 0; i--) {
                if (children[i].getX() < p.x) {
                    viewport.setViewPosition(new Point(children[i].getX(), 0));
                    updateHorizontalButtons();
                    return;
                }
            }
            viewport.setViewPosition(new Point(0, 0));
        }
        updateHorizontalButtons();
    }

}
