/*
 * Converter element that does nothing: createNode returns null and the render, renderItem,
 * renderObject and layout bodies are all empty, so it yields no model element and draws nothing.
 */
package app.ui;

import cb.petal.PetalObject;

public class EmptyModelListener extends DiagramElement6 {
    public EmptyModelListener() {
    }
  
  public ModelElement5 createNode() {
    return null;
  }

  public void render(ViewRegistry registry, DelegatingList2 context) {
    }
    public void renderItem(DataTypeRepository model, DiagramManager factory,
                     ViewRegistry store, PetalObject item, DelegatingList2 context) {
     }
  public void layout( ViewRegistry store, DelegatingList2 context) {
  }

   public void renderObject(DataTypeRepository model,DiagramManager factory, ViewRegistry registry, PetalObject object,DelegatingList2 context) {
    }
  
}
