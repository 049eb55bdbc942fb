package app.ui;

/**
 * Implemented by objects that supply the text used when copying them.
 */
public abstract interface CopyStringProvider
{
  public abstract String getCopyString();
}
