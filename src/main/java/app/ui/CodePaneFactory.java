/*
 * Builds a ClassDiagramEditor from a stored XML element. The shared loadDiagramAttributes step
 * runs first, and then the code-pane visibility, divider location and real-time code generation
 * flags are read from the element's attributes.
 */
package app.ui;

public class CodePaneFactory extends AbstractDiagramLoader
{
    public AbstractDiagram createDiagram(XmlElementWrapper element, ProjectOpenTask task, ItemCollection7 items, ItemCollection24 callContext)
    {
        ClassDiagramEditor diagram = new ClassDiagramEditor();
        
        loadDiagramAttributes(element, diagram, task, items, callContext);
        
        diagram.setCodePaneVisible(element.getBooleanValue("showCodePane"));
        diagram.setCodePaneDividerLocation(element.getIntValue("codePaneDividerLocation"));
        diagram.setRealTimeGenCode(element.getBooleanValue("realTimeGenCode"));
        
        return diagram;
    }
}
