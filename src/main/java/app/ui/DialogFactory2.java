/*
 * Builds editor dialogs that host a CodeReverseUpdateDialog and are owned by the caller's frame or
 * dialog, and hands out one lazily created shared factory.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class DialogFactory2 
implements ComponentFactory5
{

	   /**
	     * @see ComponentFactory5#createPanel(Component, ElementProvider2, ReverseAssociationSettings)
	     */
	    public EditorDialog createPanel(
		Component parent, 
		ElementProvider2 visitor,
		ReverseAssociationSettings flags
		) 
	    {
        EditorDialog dialog = null;
		// Only a JFrame or JDialog parent can own the dialog; any other parent, null included,
		// makes the method return null before a panel is built.
		if (parent instanceof JFrame)
		{
        	JFrame frame= (JFrame)parent;
	        dialog= new EditorDialog(frame, 4);	
		}
		else if (parent instanceof JDialog)
		{
			JDialog dlg= (JDialog)parent;
			dialog= new EditorDialog(dlg, 4);	
		}
		else return null;
	        CodeReverseUpdateDialog panel = new CodeReverseUpdateDialog(visitor, flags);
	        dialog.setPane(panel);
	        // Packing after the pane is set sizes the dialog to the panel's preferred size.
	        dialog.pack();
	        return dialog;
    }

    private static DialogFactory2 
        instance = null;


    /**
     * Gets the instance attribute of the DialogFactory2 class
     *
     * @return The instance value
     */
    public static DialogFactory2 getInstance()
    {
        // The factory is created on the first call and reused afterwards.
        if (instance==null)
        {
            instance =
                new DialogFactory2();
        }
        return instance;
    }
}
