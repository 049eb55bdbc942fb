/*
 * On refresh, creates a new ReferenceEditor with the target end as its model and the parent object
 * as its controller, then updates it.
 */
package app.ui;

public class CreateLinkAction extends DiagramNode2 {
  public void refresh() {
    CollaborationToSequenceConverter converter;
        SourceElement targetEnd;
    ObjectActor parentObject;
    // Throws ClassCastException unless the target's descriptor is a
    // CollaborationToSequenceConverter.
    converter = (CollaborationToSequenceConverter)getTarget().getDescriptor();
    targetEnd = getTargetEnd();
    parentObject = getParentObject();

    ReferenceEditor editor = new ReferenceEditor();
    editor.setModel(targetEnd);
    editor.setController(parentObject);
    editor.update();
  }
}
