/*
 * Creates an EventTextEditorPanel for a ContainerElement2 editor, and returns null for null or for
 * any other type.
 */
package app.ui;

public class ElementWrapperFactory extends ElementFactory20 {

  public ElementWrapperFactory() {
  }

  public AbstractToolPanel create(Object editor) {
    if (editor != null && editor instanceof ContainerElement2)
      return new EventTextEditorPanel((ContainerElement2) editor);
    else
      return null;
  }
}
