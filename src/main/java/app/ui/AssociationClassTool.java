/*
 * Builds an association class node from XML data by calling readConnector. A read failure is
 * logged and reported, and the node is still returned.
 */
package app.ui;

public class AssociationClassTool extends ConnectorElementBuilder {

	public DiagramElement5 createShape(XmlElementWrapper data, ItemCollection24 container)  {
		
		AssociationClassNode association = new AssociationClassNode();
		try {
			readConnector(data, association, container);
		} catch (Exception e) {
			Log.logThrowableError(e);
			// Besides the log entry, an error entry naming the failure is added to the shared
			// composite store.
			LogEntry browser = new BasicCodeBrowser();
			browser.setName("Error in opening Association Class");
			browser.setKind(4);
			CompositeStore.getInstance().addEntry(browser);
		}
		return association;
	}
}
