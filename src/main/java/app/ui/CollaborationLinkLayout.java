/*
 * Reads a collaboration link element from an XML layout: first the common connector data, then an
 * optional rectangle for each role shape, each guarded by a boolean flag. Any exception is logged
 * and also recorded as an error entry of kind 4 in the CompositeStore. The element is still
 * returned, holding whatever was set before the failure.
 */
package app.ui;

/**
 * Builds a collaboration link element from its XML layout.
 */
public class CollaborationLinkLayout extends ConnectorElementBuilder {

  public DiagramElement5 createShape(XmlElementWrapper layout, 
                                   
                                             ItemCollection24 registry) {
    
    XmlElementWrapper init, result;
    boolean hasShape;
    CollaborationLinkElement collLinkElement = new CollaborationLinkElement();

    //read the common connector data
    try {
      readConnector(layout,collLinkElement,registry);
      
      // Values stored under the RoleA keys go to the element's role B setters, and the RoleB keys
      // below go to role A.
      hasShape = layout.getBooleanValue("hasRoleAShape");
      collLinkElement.setRoleBShape(hasShape);
      if (hasShape) {
        result = layout.getOrCreate("RoleARectangle", 0);
        collLinkElement.setRoleBRectangle(
           result.getIntValue("x"),result.getIntValue("y"),
           result.getIntValue("width"),result.getIntValue("height"));
      }

      hasShape = layout.getBooleanValue("hasRoleBShape");
      collLinkElement.setRoleAShape(hasShape);
      if (hasShape) {
        init = layout.getOrCreate("RoleBRectangle", 0);
      collLinkElement.setRoleARectangle(
           init.getIntValue("x"),init.getIntValue("y"),
           init.getIntValue("width"),init.getIntValue("height"));
      }
      
    } catch(Exception ex) {
    	Log.logThrowableError(ex);
      LogEntry e = new ErrorMessage();
      e.setName("Error in opening Collaboration Link");
      e.setKind(4);
      CompositeStore.getInstance().add(e);
    }

    return collLinkElement;
  }

  
}
