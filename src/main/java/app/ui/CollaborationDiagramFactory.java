/*
 * Builds a CollaborationObjectElement from an XML element, reading whether the attributes
 * compartment shows (visible when the attribute is absent) and then letting the inherited
 * applyStyle do the rest. Any exception is logged and recorded as an error entry in
 * CompositeStore.
 */
package app.ui;

/**
 * This class is responsible for generating Collaboration Objects into the system.
 */
public class CollaborationDiagramFactory extends ConnectorStyleApplier {
	/**
	 * Constructor for generating a Collaboration Object.  The object is generated based on the values defined
	 * in the xml element.
	 * 
	 * @param  xml The values of the Collaboration Object that are defined in the xml.
	 * @param  model The model that the Collaboration Object resides in.
	 * @return Returns the newly constructed Collaboration Object.
	 * @see CollaborationObjectElement
	 */
	public DiagramElement5 createShape(XmlElementWrapper xml, ItemCollection24 model) {
		CollaborationObjectElement diagramShape = new CollaborationObjectElement();
		try {
			boolean attributesCompartmentVisible = xml.getBooleanAttribute("attributesCompartmentVisible", true);
			diagramShape.setAttributesVisible(attributesCompartmentVisible);
			applyStyle(xml, diagramShape, model);
		} catch (Exception exception) {
			Log.logThrowableError(exception);
			LogEntry basicCodeBrowser = new BasicCodeBrowser();
			basicCodeBrowser.setName("Error in opening Collaboration Object");
			basicCodeBrowser.setKind(4);
			CompositeStore.getInstance().record(basicCodeBrowser);
		}
		// The shape is created before the try, so this is never null, even when reading failed
		// part way and the shape is only partly set up.
		return diagramShape;
	}
}
