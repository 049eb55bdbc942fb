package app.ui;

/**
 * Holds a controller reference that nothing in this class reads.
 */
public class TargetHolder
{
  private MainController target;

  public TargetHolder(MainController target)
  {
    this.target = target;
  }
}
