// Stand-in for the Rose petal parser library, which no registry serves: a package (category)
// with its model elements and diagrams.
package cb.petal;

public class ClassCategory extends QuidObject {
  public List getLogicalModels() {
    return getPropertyAsList("logical_models");
  }

  public List getLogicalPresentations() {
    return getPropertyAsList("logical_presentations");
  }
}
