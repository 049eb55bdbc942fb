// Stand-in for the Rose petal parser library, which no registry serves: an attribute of a class.
package cb.petal;

public class ClassAttribute extends QuidObject implements AccessObject {
  public String getType() {
    return getPropertyAsString("type");
  }

  public String getInitialValue() {
    return getPropertyAsString("initv");
  }
}
