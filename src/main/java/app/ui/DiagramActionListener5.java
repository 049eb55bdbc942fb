/*
 * Sends a popup-menu background command to diagram elements. The command "0fs" goes to every
 * selected ShapeElement in the diagram that owns the popup's element. Any other command reaches
 * only the popup's own element.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramActionListener5 implements ActionListener {

    private final ClassPopupMenu popupMenu;

    public void actionPerformed(ActionEvent event) {
        String cmd = event.getActionCommand();
        boolean isBatch = "0fs".equals(cmd);
        if (isBatch) {
            AbstractDiagram diagram = this.popupMenu.element.getParent();
            // The snapshot of the whole diagram is taken before any element changes, so a single
            // snapshot covers the batch update.
            diagram.rememberWholeDiagram();
            DiagramElement5[] links = diagram.getSelectedElements();
            if (links != null) {
                for (DiagramElement5 link : links) {
                    if (link instanceof ShapeElement) {
                        link.fireBackgroundChanged(cmd);
                    }
                }
            }
        } else {
            this.popupMenu.element.fireBackgroundChanged(cmd);
        }
    }

    DiagramActionListener5(ClassPopupMenu context) {
        this.popupMenu = context;
    }

}
