// Stand-in for the Rose petal parser library, which no registry serves: a component package with
// its modules and component diagrams.
package cb.petal;

public class SubSystem extends QuidObject {
  public List getPhysicalModels() {
    return getPropertyAsList("physical_models");
  }

  public List getPhysicalPresentations() {
    return getPropertyAsList("physical_presentations");
  }
}
