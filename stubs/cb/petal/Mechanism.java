// Stand-in for the Rose petal parser library, which no registry serves: the mechanism of a use
// case or class, holding its objects.
package cb.petal;

public class Mechanism extends PetalObject {
  public List getLogicalModels() {
    return getPropertyAsList("logical_models");
  }
}
