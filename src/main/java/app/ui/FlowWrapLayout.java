package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * A flow layout arranges components in a left to right flow, similar
 * to lines of text, and wraps them onto a new row when a row exceeds
 * the width of the container.
 */
public class FlowWrapLayout
    implements LayoutManager {

  /**
   * LEFT and RIGHT stay fixed in right-to-left layouts, while LEADING and TRAILING follow
   * orientation (see layoutRow).
   */
  public static final int LEFT = 0;
  public static final int CENTER = 1;
  public static final int RIGHT = 2;
  public static final int LEADING = 3;
  public static final int TRAILING = 4;
  public static final String ICON_VIEW = "Icon view";
  private int align;
  private int hgap;
  private int vgap;
  /**
   * Maps LEADING to LEFT and TRAILING to RIGHT; only toString reads it.
   */
  private int alignCode;

  /**
   * Constructs a new <code>FlowWrapLayout</code> with a left alignment and a
   * default 10-unit horizontal and vertical gap.
   */
  public FlowWrapLayout() {
    this(LEFT, 10, 10);
  }

  /**
   * Constructs a new <code>FlowWrapLayout</code> with the specified
   * alignment and a default 10-unit horizontal and vertical gap.
   * The value of the alignment argument must be one of
   * <code>FlowWrapLayout.LEFT</code>, <code>FlowWrapLayout.RIGHT</code>,
   * <code>FlowWrapLayout.CENTER</code>,
   * <code>FlowWrapLayout.LEADING</code>, or
   * <code>FlowWrapLayout.TRAILING</code>.
   * @param align the alignment value
   */
  public FlowWrapLayout(int align) {
    this(align, 10, 10);
  }

  /**
   * Creates a new flow layout manager with the indicated alignment
   * and the indicated horizontal and vertical gaps.
   * <p>
   * The value of the alignment argument must be one of
   * <code>FlowWrapLayout.LEFT</code>, <code>FlowWrapLayout.RIGHT</code>,
   * <code>FlowWrapLayout.CENTER</code>,
   * <code>FlowWrapLayout.LEADING</code>, or
   * <code>FlowWrapLayout.TRAILING</code>.
   * @param align the alignment value
   * @param hgap the horizontal gap between components
   * @param vgap the vertical gap between components
   */
  public FlowWrapLayout(int align, int hgap, int vgap) {
    this.hgap = hgap;
    this.vgap = vgap;
    setAlign(align);
  }

  /**
   * Adds the specified component to the layout. Not used by this class.
   * @param name the name of the component
   * @param comp the component to be added
   */
  public void addLayoutComponent(String name, Component comp) {
  }

  /**
   * Removes the specified component from the layout. Not used by
   * this class.
   * @param comp the component to remove
   */
  public void removeLayoutComponent(Component comp) {
  }

  /**
   * Returns the preferred dimensions for this layout given the
   * <i>visible</i> components in the specified target container.
   * @param target the component which needs to be laid out
   * @return    the preferred dimensions to lay out the
   *                    subcomponents of the specified container.
   */
  public Dimension preferredLayoutSize(Container target) {
    // Holds the AWT tree lock while reading children.
    synchronized (target.getTreeLock()) {
      Dimension dim = new Dimension(0, 0);
      int nmembers = target.getComponentCount();
      Insets insets = target.getInsets();
      // Wraps at the container's current width, so the result depends on the last size; the width
      // returned is always this width.
      int maxwidth = target.getWidth();
      int y = 0;
      for (int i = 0; i < nmembers; i++) {
        Component m = target.getComponent(i);

        if (m.isVisible()) {
          Dimension d = m.getPreferredSize();
          // Index 0 alone skips the gap, so a gap is added before any later visible component even
          // if earlier ones are hidden.
          if (i > 0) {
            dim.width += hgap;
          }

          // Wraps when the row would exceed the width less insets and one hgap. For example, at
          // width 300 with hgap 10, two 150-wide parts give 310 > 290.
          if ((dim.width + d.width) > (maxwidth - insets.right - hgap - insets.left)) {
            dim.width = d.width;
            // y marks the top of the new row, so a taller later item on that row can grow the
            // height.
            y = dim.height;
            dim.height += vgap + d.height;

          } else {
            dim.width += d.width;
            dim.height = Math.max(dim.height, y + d.height);
          }
        }
      }

      dim.width = maxwidth;
      // Adds the vertical insets and one vgap above and one below.
      dim.height += insets.top + insets.bottom + vgap * 2;
      return dim;
    }
  }

  /**
   * Returns the minimum dimensions needed to layout the <i>visible</i>
   * components contained in the specified target container.
   * @param target the component which needs to be laid out
   * @return    the minimum dimensions to lay out the
   *                    subcomponents of the specified container.
   */
  public Dimension minimumLayoutSize(Container target) {
    // Same computation as preferredLayoutSize.
    synchronized (target.getTreeLock()) {
      Dimension dim = new Dimension(0, 0);
      int nmembers = target.getComponentCount();
      Insets insets = target.getInsets();
      int maxwidth = target.getWidth();
      int y = 0;
      for (int i = 0; i < nmembers; i++) {
        Component m = target.getComponent(i);

        if (m.isVisible()) {
          Dimension d = m.getPreferredSize();
          if (i > 0) {
            dim.width += hgap;
          }

          if ((dim.width + d.width) > (maxwidth - insets.right - hgap - insets.left)) {
            dim.width = d.width;
            y = dim.height;
            dim.height += vgap + d.height;

          } else {
            dim.width += d.width;
            dim.height = Math.max(dim.height, y + d.height);
          }
        }
      }

      dim.width = maxwidth;
      dim.height += insets.top + insets.bottom + vgap * 2;
      return dim;
    }
  }

  /**
   * Positions the elements of the specified row according to the alignment,
   * distributing any slack.
   * @param target the container whose components are moved
   * @param x the x coordinate of the row
   * @param y the y coordinate of the row
   * @param slack the unused width of the row
   * @param height the height of the row
   * @param startIndex the index of the first component in the row
   * @param endIndex the index after the last component in the row
   * @param ltr whether the component orientation is left to right
   */
  private void layoutRow(Container target, int x, int y, int slack, int height, int startIndex, int endIndex, boolean ltr) {
    // In right-to-left, x counts from the right edge. Values not listed add no offset, the same as
    // LEADING.
    synchronized (target.getTreeLock()) {
      switch (align) {
        case LEFT:
          x += ltr ? 0 : slack;
          break;
        case CENTER:
          x += slack / 2;
          break;
        case RIGHT:
          x += ltr ? slack : 0;
          break;
        case LEADING:
          break;
        case TRAILING:
          x += slack;
          break;
      }
      for (int i = startIndex; i < endIndex; i++) {
        Component m = target.getComponent(i);
        if (m.isVisible()) {
          if (ltr) {
            // Centers each part vertically; for example, a row of 30 and a part of 20 gives an
            // offset of 5.
            m.setLocation(x, y + (height - m.getHeight()) / 2);
          } else {
            // Mirrors about the container width.
            m.setLocation(target.getWidth() - x - m.getWidth(), y + (height - m.getHeight()) / 2);
          }
          x += m.getWidth() + hgap;
        }
      }
    }
  }

  /**
   * Lays out the container. This method lets each
   * <i>visible</i> component take
   * its preferred size by reshaping the components in the
   * target container in order to satisfy the alignment of
   * this <code>FlowWrapLayout</code> object.
   *
   * @param target the specified component being laid out
   * @see java.awt.Container
   * @see java.awt.Container#doLayout
   */
  public void layoutContainer(Container target) {
    synchronized (target.getTreeLock()) {
      Insets insets = target.getInsets();
      // One hgap is taken off, matching the wrap test in preferredLayoutSize.
      int maxwidth = target.getWidth() - (insets.left + insets.right + hgap);
      int nmembers = target.getComponentCount();
      int x = 0, y = insets.top;
      int rowh = 0, start = 0;

      boolean ltr = target.getComponentOrientation().isLeftToRight();

      for (int i = 0; i < nmembers; i++) {
        Component m = target.getComponent(i);
        if (m.isVisible()) {
          Dimension d = m.getPreferredSize();
          // Sizes are set here because layoutRow reads getWidth and getHeight.
          m.setSize(d.width, d.height);

          // An empty row always accepts the part, so one wider than maxwidth gets a row of its
          // own.
          if ((x == 0) || ((x + d.width) <= maxwidth)) {
            if (x > 0) {
              x += hgap;
            }
            x += d.width;
            rowh = Math.max(rowh, d.height);
          } else {
            // Lays out the finished row; its slack is the width it left unused.
            layoutRow(target, insets.left, y, maxwidth - x, rowh, start, i, ltr);
            x = d.width;
            y += vgap + rowh;
            rowh = d.height;
            start = i;
          }
        }
      }
      // Lays out the last row, which is never laid out inside the loop.
      layoutRow(target, insets.left, y, maxwidth - x, rowh, start, nmembers, ltr);
    }
  }

  /**
   * Returns the alignment for this layout.
   * Possible values are
   * <code>FlowWrapLayout.LEFT</code>,
   * <code>FlowWrapLayout.RIGHT</code>,
   * <code>FlowWrapLayout.CENTER</code>,
   * <code>FlowWrapLayout.LEADING</code>,
   * <code>FlowWrapLayout.TRAILING</code>.
   */
  public int getAlign() {
    return align;
  }

  /**
   * Sets the alignment for this layout.
   * Possible values are
   * <ul>
   * <li><code>FlowWrapLayout.LEFT</code>
   * <li><code>FlowWrapLayout.RIGHT</code>
   * <li><code>FlowWrapLayout.CENTER</code>
   * <li><code>FlowWrapLayout.LEADING</code>
   * <li><code>FlowWrapLayout.TRAILING</code>
   * </ul>
   * @param align one of the alignment values shown above
   */
  public void setAlign(int align) {
    // align keeps the raw value for getAlign and layoutRow.
    this.align = align;
    switch (align) {
      case LEADING:
        alignCode = LEFT;
        break;
      case TRAILING:
        alignCode = RIGHT;
        break;
      default:
        alignCode = align;
    }
  }

  /**
   * Gets the horizontal gap between components.
   * @return the horizontal gap between components
   */
  public int getHgap() {
    return hgap;
  }

  /**
   * Sets the horizontal gap between components.
   * @param hgap the horizontal gap between components
   */
  public void setHgap(int hgap) {
    this.hgap = hgap;
  }

  /**
   * Gets the vertical gap between components.
   * @return the vertical gap between components
   */
  public int getVgap() {
    return vgap;
  }

  /**
   * Sets the vertical gap between components.
   * @param vgap the vertical gap between components
   * @see #getVgap()
   */
  public void setVgap(int vgap) {
    this.vgap = vgap;
  }

  /**
   * Returns a string representation of this
   *         <code>FlowWrapLayout</code> object and its values.
   * @return  a string representation of this layout.
   */
  public String toString() {
    String str = "";
    switch (alignCode) {
      case LEFT:
        str = ",align=left";
        break;
      case CENTER:
        str = ",align=center";
        break;
      case RIGHT:
        str = ",align=right";
        break;
      case LEADING:
        str = ",align=leading";
        break;
      case TRAILING:
        str = ",align=trailing";
        break;
    }
    return getClass().getName() + "[hgap=" + hgap + ",vgap=" + vgap + str + "]";
  }
}
