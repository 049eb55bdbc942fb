/*
 * Creates a diagram element for the model element and applies the geometry and colors looked up by
 * xmiId; the other two hooks are empty.
 */
package app.ui;

public class ReferenceElementPanel extends XmiDiagramElementLoader {

  public void onLoaded() {}

  public void linkDiagramToParent() {}

  public void createUI() {
    String[] types = ElementTypeRegistry.getInstance().getElementTypes(model.getTypeName());
    // The diagram type is the third registered type name, so fewer than three names leave
    // diagramElement untouched.
    if (types == null || types.length <= 2) {
      return;
    }
    String diagramType = types[2];
    diagramElement = ModelRepository3.getInstance().createElement(diagramType);

    if (diagramElement != null) {
      diagramElement.setModelElement(model);
      setGeometry(ModelLookup.getInstance().findValue(xmiId), diagramElement);

      setColors(ModelLookup.getInstance().getNameOf(xmiId), diagramElement);
    }
  }
}
