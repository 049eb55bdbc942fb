/*
 * Creates a HistoryState shape and applies style to it from the XML element. An exception during
 * styling is logged and added to CompositeStore as a kind 4 entry, and the possibly unstyled shape
 * is still returned.
 */
package app.ui;

/**
 * Handles the opening of the History State shape.
 */
public class HistoryStateOpener extends ConnectorStyleApplier {

	/**
	 * @see app.ui.ConnectorStyleApplier#createShape(XmlElementWrapper, ItemCollection24)
	 */
	 public DiagramElement5 createShape(
        XmlElementWrapper element,
		ItemCollection24 context) {
		HistoryState shape = new HistoryState();
		try {
		    applyStyle(element, shape, context);
		} catch (Exception e) {
		    Log.logThrowableError(e);
		    LogEntry err = new BasicCodeBrowser();
		    err.setName("Error in opening History State");
		    err.setKind(4);
		    CompositeStore.getInstance().addEntry(err);
		}
		return shape;
	}	
}
