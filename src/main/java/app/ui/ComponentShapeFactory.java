/*
 * Builds a ComponentElement from an XML element by applying the inherited style. If any exception
 * occurs, it logs the error and reports a kind 4 "Error in opening Component" entry, but still
 * returns the element.
 */
package app.ui;

/*
  Create Component diagram shape object from XmlElementWrapper given
*/
public class ComponentShapeFactory extends ConnectorStyleApplier {
  public ComponentShapeFactory() {
  }

 public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 context){
    ComponentElement view = new ComponentElement();
    try{
      applyStyle(element, view, context);
    }//try
    catch(Exception e){
      Log.logThrowableError(e);
      LogEntry error = new BasicCodeBrowser();
      error.setName("Error in opening Component");
      error.setKind(4);
      CompositeStore.getInstance().report(error);
    }//catch

    return view;
  }//createShape
}
