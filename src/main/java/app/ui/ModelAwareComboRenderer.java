/*
 * Combo-box renderer that shows AbstractDiagram items by their name and hands every other value
 * unchanged to the standard basic renderer.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

public class ModelAwareComboRenderer extends BasicComboBoxRenderer {
	public Component getListCellRendererComponent(JList list, Object value, int index,
												  boolean isSelected, boolean cellHasFocus) {
		if (value instanceof AbstractDiagram) {
			value = ((AbstractDiagram) value).getName();
			return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		}
		return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	}
}
