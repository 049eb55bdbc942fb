/*
 * Builds a DynamicPointView from an XML node and applies its style. If that fails, the error is
 * logged and added to the message store, and the view is returned in either case.
 */
package app.ui;

public class DynamicPointOpener
	extends ConnectorStyleApplier
{
	public DiagramElement5 createShape(
		XmlElementWrapper node,
		ItemCollection24 context)
	{
		DynamicPointView connector = new DynamicPointView();
		try {
			applyStyle(node, connector, context);
		}
		catch (Exception ex) {
			Log.logThrowableError(ex);

			LogEntry entry = new ErrorMessage();
			entry.setName("Error in opening Dynamic Point");
			entry.setKind(4);
			CompositeStore.getInstance().addMessage(entry);
		}
		return connector;
	}
}
