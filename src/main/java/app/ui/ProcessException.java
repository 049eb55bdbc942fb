/*
 * Checked exception carrying only a message, so callers must declare or handle it.
 */
package app.ui;

public class ProcessException extends Exception
{
  public ProcessException(String msg)
  {
    super(msg);
  }
}
