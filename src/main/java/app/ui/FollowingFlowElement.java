/*
 * Model node that reports the kind FollowingFlowElement and holds a plain name, which stays null
 * until setName is called.
 */
package app.ui;

public class FollowingFlowElement extends ModelNode4 {
  private String name=null;

  public void setName(String name) {
    this.name=name;
  }

  public FollowingFlowElement() {

  }

  public String getName() {
    return this.name;
  }

  public String getKind() {
    return "FollowingFlowElement";
  }

  public FollowingFlowElement(ModelNode4 node) {
    super(node);
  }
}
