/*
 * Model node with a settable name that starts as null and a fixed kind string; it can be created
 * with or without a parent node.
 */
package app.ui;

public class CollabToSequenceTransform
  extends ModelNode4 {
  public String getName() {
    return name;
  }

  public CollabToSequenceTransform() {
    super();
    name = null;
  }

  public String getKind() {
    return "CollaborationDiagramToSequenceDiagram";
  }

  public void setName(String name) {
    this.name = name;
  }

  public CollabToSequenceTransform(ModelNode4 parent) {
    super(parent);
    name = null;
  }

  private String name;
}
