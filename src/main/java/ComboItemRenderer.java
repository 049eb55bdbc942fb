/*
 * Renders combo box entries as an opaque label with 10-pixel side padding, showing each value's
 * toString in the list's selected or normal colors; it returns itself, so one label draws every
 * cell.
 */
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;

class ComboItemRenderer extends JLabel implements ListCellRenderer {
  private final CompositeCellEditor parent;
  
  public Component getListCellRendererComponent(JList list,Object value,int index,boolean isSelected,boolean hasFocus) {
    if(value != null) {
    	setText(value.toString());
    }
    if (isSelected) {
      setBackground(list.getSelectionBackground());
      setForeground(list.getSelectionForeground());
    } else {
      setBackground(list.getBackground());
      setForeground(list.getForeground());
    }
    
    return this;
  }

  public ComboItemRenderer(CompositeCellEditor source) {
    super();
    this.parent = source;
    // Opacity is needed for the background colors to be painted.
    setOpaque(true);
    setBorder(new EmptyBorder(0,10,0,10));
  }
}
