// Stand-in for the Rose petal parser library, which no registry serves: a class with its
// attributes and operations.
package cb.petal;

public class Class extends QuidObject implements AccessObject {
  public List getClassAttributes() {
    return getPropertyAsList("class_attributes");
  }

  public List getOperations() {
    return getPropertyAsList("operations");
  }

  public List getSuperclasses() {
    return getPropertyAsList("superclasses");
  }
}
