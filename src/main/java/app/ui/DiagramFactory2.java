/*
 * Builds a fresh DeploymentPalette, fills it from the XML element through the inherited attribute
 * loader, and returns it.
 */
package app.ui;

public class DiagramFactory2 extends AbstractDiagramLoader
{
	public DiagramFactory2()
	{
	}

	public AbstractDiagram createDiagram(XmlElementWrapper element, ProjectOpenTask projOpenTool, ItemCollection7 modelLoader, ItemCollection24 modelIndexer)
	{
		DeploymentPalette diagram = new DeploymentPalette();
		loadDiagramAttributes(element, diagram, projOpenTool, modelLoader, modelIndexer);
		return diagram;
	}
}
