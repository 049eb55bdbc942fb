/*
 * Shows DiagramSettings2 entries in a list by their title; any other value is rendered just as the
 * default list renderer would.
 */
package app.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class WrapperListCellRenderer extends DefaultListCellRenderer
{
  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
  {
    if ((value instanceof DiagramSettings2)) {
      // The title is passed as the value, so the default renderer uses it as the label text.
      return super.getListCellRendererComponent(list, ((DiagramSettings2)value).getTitle(), index, isSelected, cellHasFocus);
    }

    return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
  }
}
