/*
 * Builds a PackageNode2 from an XML node through applyStyle. Any exception is logged and recorded
 * as a kind-4 error, and the shape is still returned.
 */
package app.ui;

public class PackageFactory extends ConnectorStyleApplier
{
	public DiagramElement5 createShape(XmlElementWrapper node,ItemCollection24 importer)
	{
		PackageNode2 shape = new PackageNode2();
		try
		{
			applyStyle(node,shape,importer);
		}
		catch(Exception ex)
		{
			Log.logThrowableError(ex);
            LogEntry errorLog = new ErrorMessage();
			errorLog.setName("Error in opening Package");
			errorLog.setKind(4);
			CompositeStore.getInstance().addEntry(errorLog);
		}
		return shape;
	}	
}
