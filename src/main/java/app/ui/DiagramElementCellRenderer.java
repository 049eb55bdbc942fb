/*
 * Table cell renderer that shows one field of a DiagramElementDescriptor per column: label, a type
 * name, URL and caption. One opaque JLabel is reused for every cell, with colours and the focus
 * border taken from the look-and-feel defaults in UIManager.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class DiagramElementCellRenderer extends JLabel implements TableCellRenderer,UIColorKeys {

  private static final String IMAGE_LABEL = "Image";
  private static final String CLASS_LABEL = "Create Class";
  private static final String SVG_IMAGE_LABEL = "SVG Image";
  private Border emptyBorder = new EmptyBorder(1,1,1,1);
  public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,boolean hasFocus,int row,int column) {
    // Every column's value must be a DiagramElementDescriptor, or the cast throws.
    DiagramElementDescriptor layoutItem = (DiagramElementDescriptor)value;

    switch(column) {
    case 0 :
      setText(layoutItem.getLabel());
      break;
    case 1 :
      // Type 0 reads "Create Class", and the two ShapeCreationPanel constants map to the image and
      // SVG image labels.
      switch(layoutItem.getType()) {
      case 0:
        setText(CLASS_LABEL);
        break;
      case ShapeCreationPanel.IMAGE_TYPE:
        setText(IMAGE_LABEL);
        break;
      case ShapeCreationPanel.SVG_TYPE:
        setText(SVG_IMAGE_LABEL);
        break;
      }
      break;
    case 2 :
      setText(layoutItem.getUrl());
      break;
    case 3 :
      setText(layoutItem.getCaption());
      break;
    }
    if(isSelected) {
      setBackground(UIManager.getColor("Table.selectionBackground"));
      setForeground(UIManager.getColor("Table.selectionForeground"));
    }
    else {
      setBackground(UIManager.getColor("Table.background"));
      setForeground(UIManager.getColor("Table.foreground"));
    }
    // Unfocused cells get the one-pixel empty border held in emptyBorder.
    if(hasFocus)
      setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
    else
      setBorder(emptyBorder);
    return this;
  }
  public DiagramElementCellRenderer() {
    // A JLabel does not paint its background unless opaque, so without this the selection colours
    // would not show.
    setOpaque(true);
  }
}
