/*
 * A named diagram element of kind "CollaborationMessageTo"; copyElement builds a new instance and
 * copies into it via copyTo.
 */
package app.ui;

public class CollaborationMessageTo extends NamedDiagramElement {
    public CollaborationMessageTo() {
        super("CollaborationMessageTo");
    }

    public DiagramElement5 copyElement() {
        CollaborationMessageTo diagramelement = new CollaborationMessageTo();
        copyTo(diagramelement);
        return diagramelement;
    }
}
