/*
 * Creates an operation, lets the user edit it in a modal dialog, and on confirmation attaches it
 * to a class element. The owner menu's element is cast to a shape whose target connector leads,
 * through its from-end, to the class element, whose repository supplies the new operation. Any
 * exception, including a failed cast, ends the action silently.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class AddOperationAction implements ActionListener
{
	private final OperationSelectionMenu owner;

	public void actionPerformed( ActionEvent ae )
	{
		try
		{
			ShapeElement element = ( ShapeElement ) owner.element;
			Connector2 connector = ( Connector2 ) element.getTarget();
			ModelElement5 classElement = connector.getFromEnd().getModelElement();
			DataTypeRepository modelRepository = classElement.getRepository();
			ModelElement5 newOperation = null;
			// Without a repository, an element of type "Operation" is fetched from the
			// ModelRepository3 singleton instead of being created.
			if( modelRepository != null )
				newOperation = modelRepository.createAndAdd( "Operation", false );
			else
				newOperation = ModelRepository3.getInstance().getElementByType( "Operation" );
			ConfigurationDialogPanel dialog;
			int result;
			WindowFactory factory = WindowFactory.getInstance();
			dialog = factory.buildElement( modelRepository, newOperation, null );
			if( dialog != null )
			{
				result = factory.runModal( dialog, SwingUtilities.getRoot( owner.getInvoker() ) );
				// Only a result of 0 counts as confirmation; any other result leaves the operation
				// unattached.
				if( result == 0 )
				{
					if( modelRepository != null )
						modelRepository.addElement( newOperation );
					classElement.getObject( "baseClassifier" ).addChild( newOperation );
					element.getModelElement().findObject( "actionType" ).setObject( "operation", newOperation );
				}
			}
		}
		catch( Exception e )
		{
		}
	}

	AddOperationAction( OperationSelectionMenu holder )
	{
		owner = holder;
	}
}
