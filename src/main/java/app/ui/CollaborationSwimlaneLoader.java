/*
 * Builds a SwimLaneFigure and styles it from the XML element through the inherited applyStyle. Any
 * exception is logged and queued in CompositeStore as an error entry, and the figure is still
 * returned, possibly only partly styled.
 */
package app.ui;

public class CollaborationSwimlaneLoader extends ConnectorStyleApplier {
	public DiagramElement5 createShape(XmlElementWrapper element,
			ItemCollection24 holder) {
		SwimLaneFigure laneFig = new SwimLaneFigure();
		try {
			this.applyStyle(element, laneFig, holder);

		} catch (Exception ex) {
			Log.logThrowableError(ex);
			LogEntry msg = new ErrorMessage();
			msg.setName("Error in opening Collaboration Swimlane");
			msg.setKind(4);
			CompositeStore.getInstance().add(msg);
		}
		return laneFig;
	}
}
