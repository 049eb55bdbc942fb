/*
 * Callback interface receiving a source editor, a range, an offset, flags and a mode.
 */
package app.ui;

public interface PlacementListener2 {
  public void place(SourceEditor sourceEditor,   int from, int to, int offset, 
      boolean success1, boolean success2, boolean success3, 
      String mode,   boolean longTerm);
}
