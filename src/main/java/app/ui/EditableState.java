/*
 * Contract for editable state that can be validated, applied, committed, reverted, reset and
 * closed, and that also listens to views.
 */
package app.ui;

public abstract interface EditableState extends ViewListener
{
  public abstract void revert();

  public abstract void reset();

  public abstract void close();

  public abstract boolean isEditable();

  public abstract void apply();

  public abstract boolean isValid();

  public abstract boolean isModified();

  public abstract void commit();
}
