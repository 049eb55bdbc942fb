/*
 * Type descriptor for NamedElementNode. getFactory and getTypedElement each build a fresh node
 * from the inherited name and required flag, then give it the separate name stored by setName,
 * which stays null until set.
 */
package app.ui;

public class NamedElementWrapper extends TypeDescriptor {
  private String name12;

  public String getName23() {
    return name12;
  }

  public Class getType() {
    return NamedElementNode.class;
  }

  public NamedElementWrapper(String name, boolean required) {
    super(name, required);
  }

  public NamedElementNode getTypedElement() {
    return (NamedElementNode) getFactory();
  }


  public BaseNode2 getFactory() {
    NamedElementNode factory = new NamedElementNode(getName(), isRequired());
    factory.setName(getName23());
    return factory;
  }


  public void setName(String name) {
    this.name12 = name;
  }
}
