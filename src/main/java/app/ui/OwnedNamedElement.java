/*
 * Abstract holder of a name and an owning project item, set once in the constructor; the setters
 * are private, so both stay fixed.
 */
package app.ui;

public abstract class OwnedNamedElement {
  private String name;
  private AbstractProjectItem owner;
  
  private void setOwner(AbstractProjectItem owner) {
    this.owner=owner;
  }
  
  public OwnedNamedElement(String name,AbstractProjectItem owner) {
    super();
    setName(name);
    setOwner(owner);
  }

  private void setName(String name) {
    this.name=name;
  }
  
  public String getName() {
    return this.name;
  }
  public AbstractProjectItem getOwner() {
    return this.owner;
  }
}
