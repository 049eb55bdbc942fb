/*
 * Named element that adds nothing; refresh does nothing.
 */
package app.ui;

public class DefaultHandler5 extends AbstractNamedElement2 {

  public DefaultHandler5() {
  }

  public void refresh() {
  }
}
