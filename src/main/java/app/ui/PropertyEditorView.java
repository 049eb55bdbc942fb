/*
 * Passes a diagram canvas and panel unchanged to the ShapeView constructor.
 */
package app.ui;

public class PropertyEditorView extends ShapeView {
  public PropertyEditorView(DiagramCanvas diagramView, ModelDiagramPanel propertyEditor) {
    super(diagramView, propertyEditor);
  }

}
