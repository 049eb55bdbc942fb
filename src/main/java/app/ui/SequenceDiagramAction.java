/*
 * Sets the actor as the from end and the element as the to end of a new link end pair, then
 * updates the pair.
 */
package app.ui;

public class SequenceDiagramAction extends ModelSyncProcessor {
  public void refresh() {
    ConvertibleSequenceDiagram 
      diagram = (ConvertibleSequenceDiagram)getSourceModel().getDescriptor();
    ObjectActor 
      objectActor = getActor();
    SourceElement 
      objectElement = getElement();
    LinkEndPair 
      linkEndPair = new LinkEndPair();
    
    linkEndPair.setFromEnd(objectActor);
    linkEndPair.setToEnd(objectElement);
    
    linkEndPair.update();
  }//execute
}//class SequenceDiagramAction
