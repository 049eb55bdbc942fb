/*
 * Picks or creates a Class element and, once the user confirms an element dialog, sets it as the
 * attribute's baseClassifier.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class SetBaseClassAction implements ActionListener {
	private final AttributesMenu dialog;

    /**
     * Without a repository it takes an existing Class from the global repository, otherwise it
     * creates one. Only result 0 from the modal dialog adds it to the repository and sets the
     * property; any other result leaves the attribute unchanged. The local dialog hides the field,
     * hence this.dialog.
     */
    public void actionPerformed(ActionEvent evt)
    {
        ModelElement5 attribute = dialog.element.getModelElement();
        DataTypeRepository currentDiagram = attribute.getRepository();
        ModelElement5 baseClass = null;

        if (currentDiagram == null)
        {
            baseClass = 
                ModelRepository3.getInstance().getElementByType("Class");
        }
        else
        {
            baseClass = currentDiagram.createAndAdd("Class", false);
        }
        
        WindowFactory manager = WindowFactory.getInstance();

        ConfigurationDialogPanel dialog = 
            manager.buildElement(currentDiagram,
            					 baseClass,
                                 null);

        if (dialog != null)
        {
            int result = manager.runModal(dialog, SwingUtilities.getRoot(this.dialog.getInvoker()));

            if (result == 0)
            {
                if (currentDiagram != null)
                {
                    currentDiagram.addElement(baseClass);
                }
            
                attribute.setProperty("baseClassifier", baseClass);
            }
        }
    }

	SetBaseClassAction(AttributesMenu dlog) {
		super();
		dialog = dlog;
	}
}
