/*
 * Creates a new UseCaseDiagramDefinition, fills it from the given XML element through the
 * inherited loadDiagramAttributes, and returns it.
 */
package app.ui;

public class DefaultShapeFactory extends AbstractDiagramLoader {
	public AbstractDiagram createDiagram(XmlElementWrapper diagramElement, ProjectOpenTask task, ItemCollection7 items, ItemCollection24 relations) {
        UseCaseDiagramDefinition diagram = new UseCaseDiagramDefinition();
        loadDiagramAttributes(diagramElement, diagram, task, items, relations);
        return diagram;
    }
}
