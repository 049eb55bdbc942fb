package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowUserObjectAction implements ActionListener
{
    private final DiagramPopupMenu6 popupMenu;

    
    /**
     * The tree root's user object must be a DiagramManager, and the editor found by the diagram's
     * name a ClassDiagramEditor. The editor is opened before it is made active.
     */
    public void actionPerformed(ActionEvent pe)
    {
    	ModelTreeNode5 node = 
    		(ModelTreeNode5)popupMenu.tree.getModel().getRoot();
    	
    	DiagramManager manager = (DiagramManager)node.getUserObject();
    	String edName = popupMenu.diagram.getName();
    	
    	ClassDiagramEditor editor = 
    		(ClassDiagramEditor)manager.findElementByName(edName);
    	
    	editor.setOpen(true);
    	editor.setActive(true);
    }

    
    ShowUserObjectAction(DiagramPopupMenu6 peListener)
    {
    	this.popupMenu = peListener;
    }


}
