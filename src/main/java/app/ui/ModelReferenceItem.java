/*
 * Node whose value is a diagram; setting it calls notifyChanged, and the label is the diagram's
 * toString, or null when none is set.
 */
package app.ui;

/**
 * Item that refers to a diagram.
 */
public class ModelReferenceItem extends BaseNode2 {

  public void setTarget(AbstractDiagram target) {
    this.target=target;
    notifyChanged();
  }

  public String getLabel() {
    String result=null;
    if (target != null) {
      result=target.toString();
    }
    return result;
  }

  public Object getValue() {
    return getTarget();
  }

  public AbstractDiagram getTarget() {
    return this.target;
  }

  /**
   * dst must be a ModelReferenceItem, or the cast throws ClassCastException.
   */
  public void copyTo(BaseNode2 dst) {
    ((ModelReferenceItem)dst).setTarget(getTarget());
  }

  public ModelReferenceItem(String prefix,boolean pooled) {
    super(prefix,pooled);
  }

private AbstractDiagram target;
}
