/*
 * Each refresh builds a new ElementEditor, binds the secondary element as its model and the
 * primary element as its view, then calls update to bring them in line.
 */
package app.ui;

public class ApplyAction2 extends ElementBinding {
    public void refresh() {
        CollaborationToSequenceConverter converter =
                (CollaborationToSequenceConverter) getTarget().getDescriptor();
        CollaborationObjectElement modelElement = getSecondaryElement();
        DestructibleElement diagramElement = getPrimaryElement();
        ElementEditor binder = new ElementEditor();
        binder.setModel(modelElement);
        binder.setView(diagramElement);
        binder.update();
    }
}
