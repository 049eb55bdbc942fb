/*
 * Empty abstract base class with only a no-argument constructor and no state.
 */
package app.ui;

public abstract class AbstractMarker {
  public AbstractMarker() {
  }
}
