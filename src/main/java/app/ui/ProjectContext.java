/*
 * Gives access to the current project, canvas and editor objects.
 */
package app.ui;

public abstract interface ProjectContext
{
  public abstract ItemList7 getProject();

  public abstract AbstractListenerHost getCanvas();

  public abstract AbstractListenerList getEditor();
}
