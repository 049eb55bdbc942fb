package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreeCellRenderer;

/**
 * A component that renders tree nodes.
 */
public class TreeNodeRenderer8 extends JComponent implements TreeCellRenderer {

  /** Label showing the node's icon. */
  private JLabel iconLabel;

  /** Label showing the node's text. */
  private JLabel textLabel;

  /** Border applied when a node is not focused. */
  private Border cellBorder;

  /**
   * Creates the renderer with its icon and text labels laid out horizontally.
   */
  public TreeNodeRenderer8() {
    // One instance renders every row, so each call must set icon, text, colors and border again,
    // or the previous row's values would carry over.
    iconLabel = new JLabel();
    textLabel = new JLabel();
    cellBorder = new javax.swing.border.EmptyBorder(1, 1, 1, 1);
    // Opaque so the selection or tree background set per row is actually painted behind the text.
    textLabel.setOpaque(true);
    textLabel.setHorizontalAlignment(SwingConstants.LEFT);
    this.setLayout(new BorderLayout());
    this.add(iconLabel, BorderLayout.WEST);
    this.add(textLabel, BorderLayout.CENTER);
  }

  /**
   * Configures this component for the supplied tree node.
   */
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean focus) {
    // The value must be a DiagramElement4 whose user object is an IconItem; any other node throws
    // ClassCastException.
    DiagramElement4 node = (DiagramElement4)value;
    IconItem data = (IconItem)node.getUserObject();
    if (expanded) {
      iconLabel.setIcon(data.getHoverIcon());
    } else {
      iconLabel.setIcon(data.getSmallIcon());
    }
    // The label text comes from the item's tooltip.
    textLabel.setText(data.getTooltip());
    if (selected) {
      textLabel.setBackground(UIManager.getColor("Tree.selectionBackground"));
      textLabel.setForeground(UIManager.getColor("Tree.selectionForeground"));
    } else {
      textLabel.setBackground(UIManager.getColor("Tree.background"));
      textLabel.setForeground(UIManager.getColor("Tree.foreground"));
    }
    if (focus) {
      textLabel.setBorder(
          UIManager.getBorder("List.focusCellHighlightBorder"));
    } else {
      textLabel.setBorder(cellBorder);
    }
    // Returns the whole container so the icon and text labels paint together as one cell.
    return this;
  }
}
