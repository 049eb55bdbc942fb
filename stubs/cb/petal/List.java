// Stand-in for the Rose petal parser library, which no registry serves: a "(list name ...)" of
// a .mdl file; its entries are PetalObjects, Locations or literals.
package cb.petal;

import java.util.ArrayList;

public class List extends ArrayList implements PetalNode {
  private String name;

  public List(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
