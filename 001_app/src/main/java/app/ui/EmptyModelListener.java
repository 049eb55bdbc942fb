package app.ui;

import cb.petal.PetalObject;

/**
 * Every hook does nothing and createNode returns null, so callers must handle a null node.
 */
public class EmptyModelListener extends DiagramElement6 {
    public EmptyModelListener() {
    }
  
  public ModelElement5 createNode() {
    return null;
  }

  public void render(ViewRegistry registry, ViewContext context) {
    }
    public void renderItem(DataTypeRepository model, DiagramManager factory,
                     ViewRegistry store, PetalObject item, ViewContext context) {
     }
  public void layout( ViewRegistry store, ViewContext context) {
  }

   public void renderObject(DataTypeRepository model,DiagramManager factory, ViewRegistry registry, PetalObject object,ViewContext context) {
    }
  
}
