/*
 * Renders each list entry as a multi-line label built from a model element's name and
 * documentation, colored from the look and feel's list settings. The constructor fixes alignment
 * and opacity once, and each render call restyles and returns this same instance.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class ItemCellRenderer4 extends MultiLineLabel
  implements ListCellRenderer
{
  /**
   * Shows "name: description", with a null name printed as empty and a null value shown as
   * "<null>". Colors and the focus border come from the current look and feel.
   */
  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
  {
    Color bg = isSelected ? UIManager.getColor("List.selectionBackground") : UIManager.getColor("List.background");

    Color fg = isSelected ? UIManager.getColor("List.selectionForeground") : UIManager.getColor("List.foreground");

    // Unfocused cells get an empty one-pixel inset on each side instead of the focus highlight.
    Border border = cellHasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : BorderFactory.createEmptyBorder(1, 1, 1, 1);

    setForeground(fg);
    setBackground(bg);
    setBorder(border);

    if (value != null) {
      // Any non-null value that is not a ModelElement5 throws ClassCastException here.
      ModelElement5 label = (ModelElement5)value;
      String itemName = label.getName();
      if (itemName == null)
        itemName = "";
      String itemDescription = label.getDocumentation();
      StringBuffer buff = new StringBuffer();
      buff.append(itemName);
      buff.append(": ");
      // StringBuffer appends a null documentation as "null", so name "x" gives "x: null".
      buff.append(itemDescription);

      setText(buff.toString());
    } else {
      setText("<null>");
    }
    return this;
  }

  public ItemCellRenderer4()
  {
    setHorizontalAlignment(SwingConstants.LEFT);
    // Opacity is what lets the background set in each render call be painted.
    setOpaque(true);
  }
}
