/*
 * Opens an EditorDialog that holds a LayoutPerspectiveDialog and is parented to the owner's
 * window, then adds the perspective chosen there to the owner's perspectives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JFrame;

class DialogActionListener3 implements ActionListener {
    private final PerspectiveMenu owner;
    /**
     * Shows the perspective dialog and adds the chosen perspective.
     * @param event the action event
     */
    public void actionPerformed(ActionEvent event) {
        EditorDialog dialog=null;
        
    	// Only a JFrame or JDialog owner can parent the dialog; any other owner makes the action
    	// return without showing anything.
    	if ( owner.owner instanceof JFrame)
    	{
    		dialog = new EditorDialog( (JFrame) owner.owner, 4 );
    	}
    	else if ( owner.owner instanceof JDialog )
    	{
            dialog = new EditorDialog( (JDialog)owner.owner, 4 );
    	} else 
    		return;
        LayoutPerspectiveDialog view=new LayoutPerspectiveDialog( 1 );        
        dialog.setPane( view );
        ImageEntry entry=view.getSelectedPerspective();
        // A null selection adds nothing.
        if (entry!=null)
        	owner.perspectives.addImage( entry );
    }
    
    DialogActionListener3( PerspectiveMenu owner )
    {
    	this.owner=owner;
    }
}
