/*
 * Builds an AbstractionElement by reading the XML node as a connector. If reading fails, the error
 * is logged, a kind-4 error entry is stored, and the element is still returned.
 */
package app.ui;

public class AbstractionLoader extends ConnectorElementBuilder {
	public DiagramElement5 createShape(XmlElementWrapper node, ItemCollection24 symbol) {
		AbstractionElement result = new AbstractionElement();

		try {
			readConnector(node, result, symbol);
		} catch (Exception err) {
			Log.logThrowableError(err);

			// The error entry goes to the shared CompositeStore, so the caller gets no exception
			// and only a possibly partial element.
			LogEntry errorMessage = new ErrorMessage();
			errorMessage.setName("Error in opening Abstraction");
			errorMessage.setKind(4);
		
			CompositeStore.getInstance().add(errorMessage);
		}
		
		return result;
	}
}
