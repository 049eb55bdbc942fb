// Stand-in for the Rose petal parser library, which no registry serves: a view that shows a
// model object, named by its "quidu".
package cb.petal;

public class QuiduView extends View implements HasQuidu {
  public String getQuidu() {
    return getPropertyAsString("quidu");
  }

  public void setQuidu(String quidu) {
    setProperty("quidu", new StringLiteral(quidu));
  }

  public PetalObject getReferencedObject() {
    return root == null ? null : (PetalObject) root.getQuidObject(getQuidu());
  }
}
