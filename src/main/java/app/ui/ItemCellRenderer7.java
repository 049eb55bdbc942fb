/*
 * List cell renderer that reuses one label, showing each value's title. It paints the
 * constructor's background color only behind selected rows.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class ItemCellRenderer7
    extends JLabel
    implements ListCellRenderer {
  public ItemCellRenderer7() {
    setBackground(new Color(0xdfdfff));
  }





  public Component getListCellRendererComponent(JList list,
                                                Object value,
                                                int index,
                                                boolean isSelected,
                                                boolean cellHasFocus) {
    // The label is opaque only when selected, so unselected rows let the list's own background
    // show through.
    if(isSelected) {
      setOpaque(true);
    } else {
      setOpaque(false);
    }
    // The value must be a DocumentInfo; any other type throws ClassCastException.
    setText(((DocumentInfo)value).getTitle());
    return this;
  }
}
