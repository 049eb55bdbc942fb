package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowUserObjectAction implements ActionListener
{
    private final DiagramPopupMenu6 popupMenu;

    
    /**
     * The tree root's user object must be a DiagramManager, and the editor found by the diagram's
     * name a ClassDiagramEditor. Real-time code generation is switched on, then the code pane shown.
     */
    public void actionPerformed(ActionEvent pe)
    {
    	DiagramManagerTreeNode node = 
    		(DiagramManagerTreeNode)popupMenu.tree.getModel().getRoot();
    	
    	DiagramManager manager = (DiagramManager)node.getUserObject();
    	String edName = popupMenu.diagram.getName();
    	
    	ClassDiagramEditor editor = 
    		(ClassDiagramEditor)manager.resolveDiagram(edName);
    	
    	editor.setRealTimeGenCode(true);
    	editor.setCodePaneVisible(true);
    }

    
    ShowUserObjectAction(DiagramPopupMenu6 peListener)
    {
    	this.popupMenu = peListener;
    }


}
