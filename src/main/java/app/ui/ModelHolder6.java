package app.ui;

/**
 * target stays null until setTarget is called; getContextTarget reads it (AbstractNode.getTarget is the descriptor).
 */
public abstract class ModelHolder6 extends AbstractNode {
  private ElementContextBase target = null;
  
  public ElementContextBase getContextTarget() {
    return (target);
  }
  public void setTarget(ElementContextBase t) {
    target = t;
  }
}
