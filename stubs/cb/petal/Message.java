// Stand-in for the Rose petal parser library, which no registry serves: a message sent along a
// link.
package cb.petal;

public class Message extends QuiduObject {
  public String getSynchronization() {
    return getPropertyAsString("synchronization");
  }
}
