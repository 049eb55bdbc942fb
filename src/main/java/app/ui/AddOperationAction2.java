/*
 * Creates an operation through WindowFactory's dialog. If the user commits, the operation is added
 * to the target class and set on the connector's action type.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

/**
 * "Create Operation..." of OperationPopupMenu2: creates an operation on the base classifier of the
 * element at the connector's far end and sets it as the action's "operation".
 */
class AddOperationAction2 implements ActionListener
{
	private final OperationPopupMenu2 owner;

	public void actionPerformed( ActionEvent ae )
	{
		// Every exception is silently ignored, including a failed cast when the element has
		// another type.
		try
		{
			// The class is the model element at the connector's to-end; owner.element must be a
			// Connector2.
			ModelElement5 classElement = ( ( Connector2 ) owner.element ).getToEnd().getModelElement();
			DataTypeRepository modelRepository = classElement.getRepository();
			ModelElement5 newOperation = null;
			// With a repository, the operation is created through it and added to it on commit.
			// Without one, it is taken from ModelRepository3 by type and is never added to a
			// repository.
			if( modelRepository != null )
				newOperation = modelRepository.createAndAdd( "Operation", false );
			else
				newOperation = ModelRepository3.getInstance().getElementByType( "Operation" );
			WindowFactory factory = WindowFactory.getInstance();
			ConfigurationDialogPanel dialog = factory.buildElement( modelRepository, newOperation, null );
			// Only result 0 commits.
			if( dialog != null && factory.runModal( dialog, SwingUtilities.getRoot( owner.getInvoker() ) ) == 0 )
			{
				if( modelRepository != null )
					modelRepository.addElement( newOperation );
				classElement.getObject( "baseClassifier" ).addChild( newOperation );
				owner.element.getModelElement().findObject( "actionType" ).setProperty( "operation", newOperation );
			}
		}
		catch( Exception e )
		{
		}
	}

	AddOperationAction2( OperationPopupMenu2 holder )
	{
		owner = holder;
	}
}
