// Stand-in for the Rose petal parser library, which no registry serves: a diagram with a title,
// a zoom percentage and its list of items (views).
package cb.petal;

public class Diagram extends QuidObject {
  public String getTitle() {
    return getPropertyAsString("title");
  }

  public double getZoom() {
    return getPropertyAsDouble("zoom", 100);
  }

  public List getItems() {
    return getPropertyAsList("items");
  }
}
