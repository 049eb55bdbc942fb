/*
 * The title replaces the value before the default renderer runs. Selection colours and the focus
 * border stay those of DefaultListCellRenderer, while the text comes from getTitle.
 */
package app.ui;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows a template (ObjectListWrapper) by its title; any other value is shown as the default
 * renderer shows it.
 */
class ElementListCellRenderer extends DefaultListCellRenderer {
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        if (value instanceof ObjectListWrapper) {
            value = ((ObjectListWrapper) value).getTitle();
        }
        return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    }
}
