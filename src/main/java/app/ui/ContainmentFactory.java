/*
 * Builds a ContainmentShape from an XML node through readConnector. Any exception is logged and
 * recorded as a kind-4 error, and the shape is still returned.
 */
package app.ui;

public class ContainmentFactory extends ConnectorElementBuilder
{

	public DiagramElement5 createShape(XmlElementWrapper node,ItemCollection24 importer)
	{
		ContainmentShape shape= new ContainmentShape();
		
		try
		{
			readConnector(node,shape,importer);
		}
		catch(Exception ex)
		{
			Log.logThrowableError(ex);
			LogEntry errorLog = new ErrorMessage();
			errorLog.setName("Error in opening Containment");
			errorLog.setKind(4);
			CompositeStore.getInstance().addEntry(errorLog);
		}
		return shape;			
	}

}
