/*
 * A named diagram element of kind "CollaborationMessageFrom"; copyElement makes a fresh instance
 * and lets copyTo fill it.
 */
package app.ui;

public class CollaborationMessageFrom extends NamedDiagramElement {
    public CollaborationMessageFrom() {
        super("CollaborationMessageFrom");
    }

    public DiagramElement5 copyElement() {
        CollaborationMessageFrom diagramelement = new CollaborationMessageFrom();
        copyTo(diagramelement);
        return diagramelement;
    }
}
