/*
 * Creates a component interface shape and styles it from the given XML element. If styling fails,
 * the error is logged and reported to the shared store, and the element is still returned.
 */
package app.ui;

public class ComponentInterfaceFactory extends ConnectorStyleApplier {
  public ComponentInterfaceFactory() {
  }


  public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 itemFactory) {
    ComponentInterfaceElement elem = new ComponentInterfaceElement();
    try {
      applyStyle(element, elem, itemFactory);
    }
    catch (Exception ex) {
      Log.logThrowableError(ex);
      LogEntry warning = new ErrorMessage();
      warning.setName("Error in opening Component Interface");
      warning.setKind(4);
      CompositeStore.getInstance().report(warning);
    }

    return elem;
  }


}
