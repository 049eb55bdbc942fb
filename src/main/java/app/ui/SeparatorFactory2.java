/*
 * Produces separators through LabeledSeparator.create, either unnamed or labelled with the given
 * name, always passing 2.
 */
package app.ui;

import javax.swing.JSeparator;

public class SeparatorFactory2 implements SeparatorFactory {
  public JSeparator createSeparator() {
    return LabeledSeparator.create(null, 2);
  }

  public JSeparator createNamedSeparator(String name) {
    return LabeledSeparator.create(name, 2);
  }
}
