/*
 * Rebuilds a create-sequence message from its XML element by reading the created object's id, then
 * restoring its link ends from the line list. Failures are logged and added as an error entry to
 * the composite store, yet the message is still returned.
 */
package app.ui;

public class SequenceMessageCreator extends LinkRestorer
{
	public DiagramElement5 createShape( XmlElementWrapper topElement, ItemCollection24 lineList )
	{
		CreateSequenceMessage sm = new CreateSequenceMessage();

		try
		{
			sm.setSequenceObjectId( topElement.getStringValue( "createSequenceObjectId" ) );

			restoreLinkEnds( sm, topElement, lineList );
		}
		catch ( Exception exc )
		{
 			Log.logThrowableError( exc );
			LogEntry error = new BasicCodeBrowser();

			error.setName( "Error in opening Create Message" );
			error.setKind( 4 );
			CompositeStore.getInstance().addEntry( error );
		}

		return( sm );
	}
}
