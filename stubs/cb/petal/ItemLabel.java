// Stand-in for the Rose petal parser library, which no registry serves: the text label of a
// view, with its location.
package cb.petal;

public class ItemLabel extends PetalObject {
  public Location getLocation() {
    PetalNode n = getProperty("location");
    return n instanceof Location ? (Location) n : null;
  }
}
