/*
 * Contract for linking objects, attaching or detaching a SourceEditor, and reporting link state.
 */
package app.ui;

public interface Linkable {
  public void link(Linkable aLink);

  public void detach(SourceEditor editor);

  public void attach(SourceEditor editor);

  public boolean isLinked();
}
