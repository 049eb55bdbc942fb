// Stand-in for the Rose petal parser library, which no registry serves: a state machine with its
// states and diagrams.
package cb.petal;

public class StateMachine extends QuidObject {
  public List getStates() {
    return getPropertyAsList("states");
  }
}
