/*
 * Declares one callback, modelChanged, which takes a NativeSolver context.
 */
package app.ui;

public interface ModelChangeListener3 {
  public abstract void modelChanged(NativeSolver context);
}
