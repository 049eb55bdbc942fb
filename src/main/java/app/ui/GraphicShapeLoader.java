/*
 * Builds a GraphicShape from an XML node by applying the inherited style, then setting the
 * renderer when a rendererKey attribute exists. Any exception is logged and posted as an error
 * message of kind 4, and the partly built shape is still returned.
 */
package app.ui;

public class GraphicShapeLoader extends ConnectorStyleApplier {

	public DiagramElement5 createShape(XmlElementWrapper node, ItemCollection24 parent) {
		GraphicShape result = new GraphicShape();
		
		try {
			applyStyle(node, result, parent);
			
			if (node.hasAttribute2("rendererKey")) {
				result.setRenderer(node.getStringValueOrEmpty("rendererKey"));
			}
		}
		catch (Exception e) {
			Log.logThrowableError(e);
	
			LogEntry m = new ErrorMessage();
			m.setName("Error in opening GraphicShape");
			m.setKind(4);
			CompositeStore.getInstance().addMessage(m);
		}

		return result;
	}
}
