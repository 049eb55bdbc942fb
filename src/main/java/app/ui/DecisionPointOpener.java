/*
 * Builds a DecisionPoint shape from an XML element. If applying the style fails, the error is
 * logged and added to the CompositeStore as an error entry, and the partly styled shape is still
 * returned.
 */
package app.ui;

public class DecisionPointOpener extends ConnectorStyleApplier
{
	public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 context)
	{
		DecisionPoint p = new DecisionPoint();
		try
		{        
			applyStyle(element, p, context);
		}
		catch (Exception e)
		{
			Log.logThrowableError(e);
			LogEntry error = new ErrorMessage();
			error.setName("Error in opening Decision Point");
			error.setKind(4);
			CompositeStore.getInstance().add(error);
		}
		return p;
	}
}
