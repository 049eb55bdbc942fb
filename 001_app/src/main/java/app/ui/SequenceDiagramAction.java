package app.ui;

public class SequenceDiagramAction extends SequenceActionBase {
  public void execute() {
    // Throws ClassCastException unless the diagram content is a ConvertibleSequenceDiagram.
    ConvertibleSequenceDiagram 
      diagram = (ConvertibleSequenceDiagram)getDiagram().getContent();
    ObjectActor 
      objectActor = getActor();
    SourceElement 
      objectElement = getSourceElement();
    LinkEndPair 
      linkEndPair = new LinkEndPair();
    
    linkEndPair.setFromEnd(objectActor);
    linkEndPair.setToEnd(objectElement);
    
    // Both ends are set before update is called.
    linkEndPair.update();
  }//execute
}//class SequenceDiagramAction
