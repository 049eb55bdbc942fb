/*
 * Each time its action fires, applies the settings of the DiagramSpecificationDialog given at
 * construction, whatever the event's source or command.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener25 implements ActionListener {
    private final DiagramSpecificationDialog dialog;

    ToolbarActionListener25(DiagramSpecificationDialog diagramSpecificationDialog) {
        this.dialog = diagramSpecificationDialog;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        this.dialog.apply();
    }
}
