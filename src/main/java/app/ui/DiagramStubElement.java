/*
 * Has only a package-private constructor; all behavior comes from ElementPropertyAdapter.
 */
package app.ui;

public class DiagramStubElement extends ElementPropertyAdapter
    implements JavaDetailConstants {

  DiagramStubElement() {
  }
}
