/*
 * HeaderLabel subtype whose no-argument constructor passes a null name to HeaderLabel.
 */
package app.ui;

public class NamedItem4 extends HeaderLabel {
  public NamedItem4() {
    this(null);
  }

  public NamedItem4(String name) {
    super(name);
  }
}
