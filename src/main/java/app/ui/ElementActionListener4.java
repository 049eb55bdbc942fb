/*
 * On each action, wraps the popup menu's element and the model element given at construction in a
 * SendToExistingDiagramInfo. It then fires that as a typed change on the popup menu's element.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ElementActionListener4 implements ActionListener {

    private final ClassPopupMenu diagram;
    private final AbstractDiagram element;

    ElementActionListener4(ClassPopupMenu popupMenu, AbstractDiagram modelElement) {
        diagram = popupMenu;
        element = modelElement;
    }

    public void actionPerformed(ActionEvent e) {
        SendToExistingDiagramInfo sendTo = new SendToExistingDiagramInfo(diagram.element, element);
        diagram.element.fireTypedChange(sendTo);
    }
}
