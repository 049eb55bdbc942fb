/*
 * Relays editor callbacks to the panel: begin captures its selected attributes and end restores
 * them.
 */
package app.ui;

class ChangeRelay
  implements EditorCallback
{
  private final ClassifierFeaturesPanel target;

  public void end()
  {
    this.target.restoreAttributeSelection();
  }

  ChangeRelay(ClassifierFeaturesPanel target)
  {
    this.target = target;
  }

  public void begin()
  {
    this.target.captureSelectedAttributes();
  }
}
