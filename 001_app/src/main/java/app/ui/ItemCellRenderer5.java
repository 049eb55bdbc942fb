package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a ClassifierRef cell as the name of the element it resolves to, using the table's normal
 * or selection colors.
 */
public class ItemCellRenderer5 extends MultiLineLabel implements TableCellRenderer
{
  public Component getTableCellRendererComponent(JTable paramJTable, Object paramObject, boolean paramBoolean1, boolean paramBoolean2, int paramInt1, int paramInt2)
  {
    Color localColor1;
    Color localColor2;
    if (paramBoolean1)
    {
      localColor1 = UIManager.getColor("Table.selectionForeground");
      localColor2 = UIManager.getColor("Table.selectionBackground");
    }
    else
    {
      localColor1 = UIManager.getColor("Table.foreground");
      localColor2 = UIManager.getColor("Table.background");
    }
    // The focused cell gets the look-and-feel focus border; other cells get a one-pixel empty
    // border.
    Border localBorder = paramBoolean2 ? UIManager.getBorder("List.focusCellHighlightBorder")
        : BorderFactory.createEmptyBorder(1, 1, 1, 1);
    setForeground(localColor1);
    setBackground(localColor2);
    setBorder(localBorder);
    String str = null;
    // Values of other types never call setText, so the text from the previously rendered cell
    // stays.
    if ((paramObject instanceof ClassifierRef))
    {
      ModelElement5 localModelElement5 = ((ClassifierRef)paramObject).resolve();
      if (localModelElement5 != null)
        str = localModelElement5.getName();
      // An unresolved reference, or an element with a null name, shows as empty text.
      if (str == null)
        str = "";
      setText(str);
    }
    return this;
  }

  public ItemCellRenderer5()
  {
    // The label must be opaque for the background color to be painted.
    setHorizontalAlignment(SwingConstants.LEFT);
    setOpaque(true);
  }
}
