/*
 * Creates an empty CrcCardDiagram, fills it from the XML node through the inherited
 * loadDiagramAttributes, and returns it.
 */
package app.ui;

public class DiagramFactory4 extends AbstractDiagramLoader {
	
	public AbstractDiagram createDiagram(
		XmlElementWrapper node2, 
		ProjectOpenTask openTask,
		ItemCollection7 modelRoot,
		ItemCollection24 diagramRoot) 
	{
		final CrcCardDiagram packageDiagram = new CrcCardDiagram();
		loadDiagramAttributes(node2, packageDiagram, openTask, modelRoot, diagramRoot);
		return packageDiagram;
	}
	
}
