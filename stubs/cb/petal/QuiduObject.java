// Stand-in for the Rose petal parser library, which no registry serves: an object with its own
// quid that also refers to another one by "quidu" (relationships, roles).
package cb.petal;

public class QuiduObject extends QuidObject implements HasQuidu {
  public String getQuidu() {
    return getPropertyAsString("quidu");
  }

  public void setQuidu(String quidu) {
    setProperty("quidu", new StringLiteral(quidu));
  }

  /** The object named by the quidu, looked up in the file. */
  public PetalObject getReferencedObject() {
    return root == null ? null : (PetalObject) root.getQuidObject(getQuidu());
  }

  public String getSupplier() {
    return getPropertyAsString("supplier");
  }
}
