package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowSequenceDiagramListener
  implements ActionListener {
  
  private final DiagramPanel panel;
  
  
  ShowSequenceDiagramListener(DiagramPanel a)
  {
    panel = a;
  }
  
  @Override
  public void actionPerformed(ActionEvent actionEvent)
  {
    // Every action builds a new "SequenceDiagram" request through the panel's diagram manager and
    // opens it.
    final DiagramRequest msgDiag = new DiagramRequest(panel.diagramManager , 
                                                         "SequenceDiagram");
    
    panel.diagramManager.openDiagram(msgDiag);
    
  }
  
}
