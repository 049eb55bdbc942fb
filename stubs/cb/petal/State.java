// Stand-in for the Rose petal parser library, which no registry serves: a state (its "type" is
// e.g. StartState, EndState or Normal).
package cb.petal;

public class State extends QuidObject {
  public String getType() {
    return getPropertyAsString("type");
  }
}
