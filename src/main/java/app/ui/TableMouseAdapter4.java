/*
 * Mouse handler for the template parameter table and the components it is registered on. It shows
 * the popup menu, clears selection and ends editing when a press lands outside the table, and
 * treats a double click as the open-spec button.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableMouseAdapter4 extends MouseAdapter {
    private final TemplateParametersPanel panel;

    TableMouseAdapter4(TemplateParametersPanel panel) {
        this.panel = panel;
    }

    public void mousePressed(MouseEvent e) {
        // A press on any other component clears the table selection and commits any cell being
        // edited, so the edited value is not left half-entered.
        if (!panel.parameterTable.equals(e.getComponent())) {
            panel.parameterTable.clearSelection();
            if (panel.parameterTable.isEditing()) {
                panel.parameterTable.getCellEditor().stopCellEditing();
            }
        }
        // The popup trigger is checked on both press and release because platforms report it on
        // different events.
        if (e.isPopupTrigger()) {
            panel.showPopupMenu(e);
        }
    }

    public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) {
            panel.showPopupMenu(e);
        }
    }

    public void mouseClicked(MouseEvent e) {
        // Any click count above one acts as a click on the open-spec button.
        if (e.getClickCount() > 1) panel.openSpecButton.doClick();
    }
}
