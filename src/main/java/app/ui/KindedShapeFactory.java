/*
 * Creates a FreehandDiagram and fills it from the XML element through the inherited
 * loadDiagramAttributes. The kind attribute is copied into it only when the element has one.
 */
package app.ui;

public class KindedShapeFactory extends AbstractDiagramLoader {
	public AbstractDiagram createDiagram(XmlElementWrapper diagramElement, ProjectOpenTask task, ItemCollection7 items, ItemCollection24 relations) {
		FreehandDiagram diagram = new FreehandDiagram();
		loadDiagramAttributes(diagramElement, diagram, task, items, relations);
		if (diagramElement.hasAttribute2("kind")) {
			diagram.setKind(diagramElement.getStringValue("kind"));
		}
		return diagram;
	}
}
