/*
 * Creates a SystemNode and applies the XML element's style to it. On failure it logs the error and
 * records an "Error in opening System" entry of kind 4, but still returns the node.
 */
package app.ui;

public class OpenSystemAction extends ConnectorStyleApplier {
	public DiagramElement5 createShape(XmlElementWrapper xmlElement, ItemCollection24 context) {
		SystemNode systemShape=new SystemNode();
		try {
			applyStyle(xmlElement, systemShape,context);
		}
		catch (Exception e) {
			Log.logThrowableError(e);
			LogEntry logEntry=new BasicCodeBrowser();
			logEntry.setName("Error in opening System");
			logEntry.setKind(4);
			CompositeStore.getInstance().addEntry(logEntry);
		}
		return systemShape;
	}
}
