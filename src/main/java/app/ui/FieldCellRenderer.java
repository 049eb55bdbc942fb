/*
 * Draws a table cell as a multi-line label using the look-and-feel table colours, with the list
 * focus border when the cell has focus. A ModelElement5 value shows its name and an icon that the
 * registry loads by its model type. Any other value shows its toString and no icon.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class FieldCellRenderer extends MultiLineLabel implements TableCellRenderer {
  private boolean useFocusBorder;

  public FieldCellRenderer() {
    this.setHorizontalAlignment(LEFT);
    this.setOpaque(true);
  }

  public Component getTableCellRendererComponent(JTable jTable, Object object, boolean selected, boolean focused, int row, int col) {
    Border border = null;
    Color fg = null;
    Color bg = null;

    if (focused) {
      border = UIManager.getBorder("List.focusCellHighlightBorder");
    }
    else {
      border = BorderFactory.createEmptyBorder(1, 1, 1, 1);
    }

    if (selected) {
      fg = UIManager.getColor("Table.selectionForeground");
      bg = UIManager.getColor("Table.selectionBackground");
    }
    else {
      fg = UIManager.getColor("Table.foreground");
      bg = UIManager.getColor("Table.background");
    }

    // The one component is shared by every cell, so colours, border, text and icon are all set on
    // each call; otherwise values from the previously painted cell would carry over.
    this.setForeground(fg);
    this.setBackground(bg);
    this.setBorder(border);

    ImageIcon largeIcon = null;
    String text = null;

		// A null value leaves text and icon null, which clears whatever the previous cell showed.
		if (object != null) {
			if (object instanceof ModelElement5) {
        ModelElement5 e = (ModelElement5)object;
  			text = e.getName();
        String iconFileName = e.getModelType();
        UmlElementRegistry ier = UmlElementRegistry.getInstance();
        largeIcon = ier.loadIcon(iconFileName);
      }
			else {
        text = object.toString();
      }
		}


    this.setText(text);
    this.setIcon(largeIcon);

    return this;
  }

  public FieldCellRenderer(boolean useFocusBorder) {
    // Chains to the no-argument constructor so left alignment and opacity are set before the flag
    // is stored.
    this();
    this.useFocusBorder = useFocusBorder;
  }
}
