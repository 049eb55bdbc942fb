/*
 * Describes a boolean option. getFactory builds a fresh BooleanOption2 from the name, the required
 * flag and the current enabled value, and getDiagram returns another new node built the same way.
 */
package app.ui;

public class DiagramNodeBean extends TypeDescriptor {

  public BooleanOption2 getDiagram() {
    return (BooleanOption2) getFactory();
  }


  public boolean isEnabled() {
    return enabled;
  }


  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }


  public Class getType() {
    return BooleanOption2.class;
  }


  public BaseNode2 getFactory() {
    BooleanOption2 node = new BooleanOption2(getName(), isRequired());
    node.setFlag(isEnabled());
    return node;
  }


  public DiagramNodeBean(
      String name, boolean required) {
    super(name, required);
  }


  /**
   * Copied into each node when it is built, so later changes leave existing nodes untouched.
   */
  private boolean enabled;

}
