/*
 * Creates a ConstraintElement2 and fills it from the XML element through the inherited connector
 * reader.
 */
package app.ui;

public class ConstraintXmiLoader extends ConnectorElementBuilder
{
	public DiagramElement5 createShape(XmlElementWrapper elem, ItemCollection24 mdiagramLayout)
	{
		ConstraintElement2 r = new ConstraintElement2();
		try
		{
			this.readConnector(elem, r, mdiagramLayout);
		}
		catch (Exception ex)
		{
			// On failure the error is logged and recorded as a kind-4 entry, and the partly read
			// shape is still returned.
			Log.logThrowableError(ex);
			LogEntry err = new ErrorMessage();
			err.setName("Error in opening Constraint");
			err.setKind(4);
			CompositeStore.getInstance().addEntry(err);
		}
		return r;
	}
}
