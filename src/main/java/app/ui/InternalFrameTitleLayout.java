package app.ui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;

import javax.swing.Icon;
import javax.swing.plaf.basic.BasicInternalFrameTitlePane;

/**
 * Layout manager for the title pane of an internal frame.
 */
public class InternalFrameTitleLayout extends BasicInternalFrameTitlePane.TitlePaneLayout {

  private final FrameTitlePane owner;

  public InternalFrameTitleLayout(FrameTitlePane owner) {
    // TitlePaneLayout is an inner class, so it needs the enclosing pane instance for its super
    // call.
    owner.super();
    this.owner = owner;
  }

  /**
   * Lays out the components in this container using the following heuristics:
   * close button, maximize button, and then iconify-restore button are
   * positioned from left to right if component orientation is right-to-left.
   * @param	c the container in which to do the layout
   */
  public void layoutContainer(Container c) {
    boolean leftToRight = c.getComponentOrientation().isLeftToRight();
    int width = owner.getWidth();
    // Left-to-right places buttons from the right edge moving left; right-to-left starts at 0 and
    // moves right.
    int xOffset = leftToRight ? width : 0;
    int yOffset = 2;
    // Every button is sized from the close button's icon.
    int buttonHeight = owner.closeButton().getIcon().getIconHeight();
    int buttonWidth = owner.closeButton().getIcon().getIconWidth();
    if (owner.frame().isClosable()) {
      if (owner.isPalette()) {
        int buttonOffset = 3;
        // The palette close button is 2 wider and spans the pane height less 4. For example, a
        // 16-wide icon in a 200-wide pane gives x = 200 - 3 - 18 = 179.
        xOffset += leftToRight ? -buttonOffset - (buttonWidth + 2) : buttonOffset;
        owner.closeButton().setBounds(xOffset, yOffset, buttonWidth + 2, owner.getHeight() - 4);
        if (!leftToRight) {
          xOffset += buttonWidth + 2;
        }
      } else {
        int buttonOffset = 4;
        xOffset += leftToRight ? -buttonOffset - buttonWidth : buttonOffset;
        owner.closeButton().setBounds(xOffset, yOffset, buttonWidth, buttonHeight);
        if (!leftToRight) {
          xOffset += buttonWidth;
        }
      }
    }

    // Palettes show only the close button.
    if (owner.frame().isMaximizable() && !owner.isPalette()) {
      int buttonOffset = owner.frame().isClosable() ? 10 : 4;
      xOffset += leftToRight ? -buttonOffset - buttonWidth : buttonOffset;

      owner.maxButton().setBounds(xOffset, yOffset, buttonWidth, buttonHeight);
      if (!leftToRight) {
        xOffset += buttonWidth;
      }
    }

    if (owner.frame().isIconifiable() && !owner.isPalette()) {
      // The gap is 2 next to a maximize button, 10 next to a close button, and 4 from the edge.
      int buttonOffset = owner.frame().isMaximizable() ? 2 : owner.frame().isClosable() ? 10 : 4;
      xOffset += leftToRight ? -buttonOffset - buttonWidth : buttonOffset;
      owner.iconButton().setBounds(xOffset, yOffset, buttonWidth, buttonHeight);
      if (!leftToRight) {
        xOffset += buttonWidth;
      }
    }
  }

  /**
   * Returns the minimum dimensions needed to layout the components contained
   * in the specified container.
   * @param	c the container in which to do the layout
   */
  public Dimension minimumLayoutSize(Container c) {
    // Uses the same gaps as layoutContainer with 16-pixel buttons. For example, all three buttons
    // give 30 + 21 + 26 + 18 = 95, plus the title width.
    int width = 30;
    if (owner.frame().isClosable()) {
      width += 21; // 16 + 5
    }
    if (owner.frame().isMaximizable()) {
      width += 16 + (owner.frame().isClosable() ? 10 : 4);
    }
    if (owner.frame().isIconifiable()) {
      width += 16 + (owner.frame().isMaximizable() ? 2 : owner.frame().isClosable() ? 10 : 4);
    }
    FontMetrics fm = owner.getFontMetrics(owner.getFont());
    String title = owner.frame().getTitle();
    int fontHeight = 0;
    if (title != null) {
      // Holds the title's pixel width.
      fontHeight = fm.stringWidth(title);
    }
    int length = 0;
    if (title != null) {
      length = title.length();
    }

    // A title longer than two characters counts as its first two characters plus "..." when that
    // is narrower than the full title.
    if (length > 2) {
      int widths = fm.stringWidth(owner.frame().getTitle().substring(0, 2) + "...");
      width += (fontHeight < widths) ? fontHeight : widths;
    } else {
      width += fontHeight;
    }
    int height = 0;
    if (owner.isPalette()) {
      height = owner.paletteTitleHeight();
    } else {
      height = fm.getHeight();
      // The height is at least the frame icon height (capped at 16) plus 5.
      height += 7;
      Icon icon = owner.frame().getFrameIcon();
      int iconHeight = 0;
      if (icon != null) {
        iconHeight = Math.min(icon.getIconHeight(), 16);
      }
      iconHeight += 5;
      height = Math.max(height, iconHeight);
    }

    return new Dimension(width, height);
  }
}
