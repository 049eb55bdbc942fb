/*
 * Builds a LabelElement by applying the connector style from the XML node. If that fails, the
 * error is logged, a kind-4 error entry is stored, and the element is still returned.
 */
package app.ui;

public class LabelLoader extends ConnectorStyleApplier {
	public DiagramElement5 createShape(XmlElementWrapper node, ItemCollection24 symbol) {
		LabelElement result = new LabelElement();

		try {
			applyStyle(node, result, symbol);
		} catch (Exception err) {
			Log.logThrowableError(err);

			LogEntry errorMessage = new ErrorMessage();
			errorMessage.setName("Error in opening Label");
			errorMessage.setKind(4);
		
			// The failure is recorded in the shared CompositeStore instead of being rethrown.
			CompositeStore.getInstance().add(errorMessage);
		}
		
		return result;
	}
}
