/*
 * Loads a diagram from an XML element by creating a ComponentDiagram. The inherited loader then
 * fills its attributes from the element, the task, the properties and the resource locator.
 */
package app.ui;

public class SequenceElementFactory extends AbstractDiagramLoader{
  public SequenceElementFactory(){
    
  }
  
  public AbstractDiagram createDiagram(XmlElementWrapper element, ProjectOpenTask reference, ItemCollection7 properties,ItemCollection24 resourceLocator){
    AbstractDiagram diagram;
    diagram = new ComponentDiagram();
    loadDiagramAttributes(element, diagram, reference, properties,resourceLocator);
    return diagram;
  }//createDiagram
}//class SequenceElementFactory
