/*
 * Saves a sequence diagram element through the superclass, then adds its sequenceObjectId when one
 * is set. Any Throwable is logged, and whatever was built so far is returned, which is null if the
 * superclass call failed.
 */
package app.ui;

import java.util.Vector;

public class SequenceModelConverter extends XmiDiagramWriter {
  public XmlElementWrapper saveElement(XmlElementWrapper model,
                                 DiagramElement5 node,
                                 Vector vector) {
    XmlElementWrapper modelObj = null;
    try {
      modelObj = super.saveElement(model, node, vector);
      String id = ((SequenceObject)node).getObjectId();
      if (id != null) {
        modelObj.setAttribute("sequenceObjectId", id);
      }
    }
    catch (Throwable t) {
      Log.logThrowableError(t);
    }
    return modelObj;
  }

  public String getDiagramElementType() {
    return "SequenceConcurrentUIModel";
  }
}
