/*
 * A ContextHolder built from a ParameterProcessor that also carries a settable name and
 * ModelElementLink owner, both null until set.
 */
package app.ui;

public class NamedItem3 extends ContextHolder {

  private ModelElementLink owner;

  private String name;

  public void setOwner(ModelElementLink owner) {
    this.owner=owner;
  }

  public String getName() {
    return this.name;
  }

  public NamedItem3(ParameterProcessor processor) {
    super(processor);
  }

  public void setName(String name) {
    this.name=name;
  }

  public ModelElementLink getOwner() {
    return this.owner;
  }

}
