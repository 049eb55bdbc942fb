// Stand-in for the Rose petal parser library, which no registry serves: a shape or line of a
// diagram's item list, with its location, size, colours, label and client/supplier tags.
package cb.petal;

public class View extends PetalObject {
  public Tag getClient() {
    return getPropertyAsTag("client");
  }

  public Tag getSupplier() {
    return getPropertyAsTag("supplier");
  }

  public Tag getParentView() {
    return getPropertyAsTag("Parent_View");
  }

  public Location getLocation() {
    PetalNode n = getProperty("location");
    return n instanceof Location ? (Location) n : null;
  }

  /** -1 when the file gives none. */
  public double getWidth() {
    return getPropertyAsDouble("width", -1);
  }

  public double getHeight() {
    return getPropertyAsDouble("height", -1);
  }

  public int getFillColor() {
    return getPropertyAsInteger("fill_color", -1);
  }

  public int getLineColor() {
    return getPropertyAsInteger("line_color", -1);
  }

  public PetalObject getLabel() {
    PetalNode n = getProperty("label");
    return n instanceof PetalObject ? (PetalObject) n : null;
  }

  public List getVertices() {
    return getPropertyAsList("vertices");
  }
}
