/*
 * Lets a combo box show AbstractDiagram entries by their getName() text; any other value, null
 * included, goes to the basic renderer unchanged.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

public class ComboBoxItemRenderer extends BasicComboBoxRenderer {
    public Component getListCellRendererComponent(JList jList, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        return value instanceof AbstractDiagram ? super.getListCellRendererComponent(jList, ((AbstractDiagram) value).getName(), index, isSelected, cellHasFocus) : super.getListCellRendererComponent(jList, value, index, isSelected, cellHasFocus);
    }
}
