/*
 * Caption editor that, before passing edited text on to UmlCaption, appends the owner shape's base
 * classifier after a colon.
 */
package app.ui;

public class BaseClassifierNameEditor extends UmlCaption {
  public BaseClassifierNameEditor(DiagramElement3 c,
      DiagramCanvas6 canvas) {
    super(c, canvas);
  }

  public void applyText(String text) {
    if (getOwner() instanceof ShapeView) {
      ShapeView promptBox = (ShapeView) getOwner();
      ObjectModel model = promptBox.getSelectedElement();
      if (model != null) {
        // For example, text Order with baseClassifier Entity is stored as Order:Entity. When the
        // owner is not a ShapeView, no element is selected, or the property is null, the text
        // passes through unchanged.
        String data = model.getStringOf("baseClassifier");
        if (data != null)
          text = text + ":" + data;
      }
    }
    super.applyText(text);
  }
}
