/*
 * Mutable holder for one name string, null until setName is called.
 */
package app.ui;

public class NameHolder4 {
  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  private String name;
}
