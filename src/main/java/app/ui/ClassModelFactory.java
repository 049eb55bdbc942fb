/*
 * Creates an empty StateDiagramDefinition, fills it from the XML node through the inherited
 * loadDiagramAttributes, and returns it.
 */
package app.ui;

public class ClassModelFactory extends AbstractDiagramLoader {
	
	public AbstractDiagram createDiagram(
		XmlElementWrapper node2, 
		ProjectOpenTask openTask,
		ItemCollection7 modelRoot,
		ItemCollection24 diagramRoot) 
	{
		final StateDiagramDefinition packageDiagram = new StateDiagramDefinition();
		loadDiagramAttributes(node2, packageDiagram, openTask, modelRoot, diagramRoot);
		return packageDiagram;
	}
	
}
