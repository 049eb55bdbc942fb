/*
 * A ModelNode4 whose kind is "CollaborationMessageToSequenceMessage", a key that ClassRegistry2
 * registers in each of its tables.
 */
package app.ui;

public class SequenceMessageName extends ModelNode4 {
  public SequenceMessageName() {
    super();
  }
  public String getKind() {
    return "CollaborationMessageToSequenceMessage";
  }
  public SequenceMessageName(ModelNode4 node) {
    super(node);
  }
}
