/*
 * Creates a ViewNode and styles it from the XML element. On failure it logs the error, passes an
 * error entry to CompositeStore.remove, and still returns the node.
 */
package app.ui;

public class NodeLoader extends ConnectorStyleApplier {
	public NodeLoader() {
	}

	public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 diagram) {
		ViewNode node = new ViewNode();
		try {
			applyStyle(element, node, diagram);
		} catch(Exception ex) {
			Log.logThrowableError(ex);
			LogEntry log = new BasicCodeBrowser();
			log.setName("Error in opening Node");
			log.setKind(4);
			CompositeStore.getInstance().remove(log);
		}
		return node;
	}
}
