/*
 * Two-method contract: find the GenerateItem for a ModelElement5 and register an
 * ElementChangeListener4.
 */
package app.ui;

public abstract interface DiagramEditorHook
{
  public abstract GenerateItem findItem(ModelElement5 element);

  public abstract void addListener(ElementChangeListener4 listener);
}
