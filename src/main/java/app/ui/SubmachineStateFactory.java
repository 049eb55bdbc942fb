/*
 * Builds a submachine state shape and styles it from the element. If styling throws, the exception
 * is logged and posted as a message, and the shape is still returned.
 */
package app.ui;

public class SubmachineStateFactory extends ConnectorStyleApplier {

	public DiagramElement5 createShape(XmlElementWrapper elem, ItemCollection24 schemeHandler) {
  		SubmachineStateShape submachine = new SubmachineStateShape();
		try {
			applyStyle(elem, submachine, schemeHandler);
		} catch (Exception e) {
			Log.logThrowableError(e);
			LogEntry entry = new BasicCodeBrowser();
			entry.setName("Error in opening Submachine State");
			entry.setKind(4);
			CompositeStore.getInstance().addMessage(entry);
		}
  		return submachine;
	}
}
