/*
 * Declares abstract methods only, with no state or default behavior, so an implementer must define
 * all twelve declared here as well as those of DiagramAction3.
 */
package app.ui;

/**
 * Adds enablement, visibility and selection queries, plus lifecycle calls, to DiagramAction3.
 */
public abstract interface SyncStateHandler extends DiagramAction3
{
  public abstract boolean isEnabled();

  public abstract boolean isVisible();

  public abstract boolean isSelected();

  public abstract void reset();

  public abstract void commit();

  public abstract void refresh();

  public abstract void cancel();

  public abstract boolean isValid();

  public abstract void apply();

  public abstract void close();
  public abstract void copyAsImage();
  public abstract void copyAsOle();
}
