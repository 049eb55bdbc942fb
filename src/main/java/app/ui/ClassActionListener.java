/*
 * When the action fires, fetches the "Class" connections of the diagram behind the given
 * ClassProperties and sets the attribute-type display value 12 on each one, casting every result
 * to ClassProperties.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClassActionListener implements ActionListener {
    private final ClassPopupMenu owner;
    private final ClassProperties diagram;

    ClassActionListener(ClassPopupMenu owner, ClassProperties diagram) {
        this.owner = owner;
        this.diagram = diagram;
    }

    public void actionPerformed(ActionEvent event) {
        DiagramElement5[] elements = diagram.getDiagram().findConnections("Class");
        if (elements != null) {
            for (DiagramElement5 element : elements) {
                ((ClassProperties) element).setShowAttributeType(12);
            }
        }
    }
}
