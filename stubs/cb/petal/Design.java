// Stand-in for the Rose petal parser library, which no registry serves: the Design object that
// holds the root categories, the component view and the deployment view.
package cb.petal;

public class Design extends QuidObject {
  public SubSystem getRootSubsystem() {
    PetalNode n = getProperty("root_subsystem");
    return n instanceof SubSystem ? (SubSystem) n : null;
  }

  public Processes getProcessStructure() {
    PetalNode n = getProperty("process_structure");
    return n instanceof Processes ? (Processes) n : null;
  }
}
