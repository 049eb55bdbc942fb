/*
 * Reacts to an action from a context menu. Each time it builds a SendToNewDiagramEvent for the
 * menu's element and passes it to that element's fireTypedChange. The event is not inspected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowSequenceDiagramListener
  implements ActionListener {
  
  private final ContextMenu panel;
  
  
  ShowSequenceDiagramListener(ContextMenu a)
  {
    panel = a;
  }
  
  @Override
  public void actionPerformed(ActionEvent actionEvent)
  {
    // Every action posts a new "SequenceDiagram" request on the menu's element.
    final SendToNewDiagramEvent msgDiag = new SendToNewDiagramEvent(panel.element , 
                                                         "SequenceDiagram");
    
    panel.element.fireTypedChange(msgDiag);
    
  }
  
}
