package app.ui;

/**
 * target stays null until setTarget is called.
 */
public abstract class ModelHolder6 extends AbstractNode {
  private ElementContextBase target = null;
  
  public ElementContextBase getTarget() {
    return (target);
  }
  public void setTarget(ElementContextBase t) {
    target = t;
  }
}
