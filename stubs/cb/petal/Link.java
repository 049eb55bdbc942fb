// Stand-in for the Rose petal parser library, which no registry serves: a link between two
// objects, with its messages.
package cb.petal;

public class Link extends QuiduObject {
  public List getMessages() {
    return getPropertyAsList("messages");
  }
}
