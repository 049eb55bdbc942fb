// Stand-in for the Rose petal parser library, which no registry serves: a parameter of an
// operation.
package cb.petal;

public class Parameter extends PetalObject {
  public String getType() {
    return getPropertyAsString("type");
  }

  public String getInitialValue() {
    return getPropertyAsString("initv");
  }
}
