/*
 * Diagram element that reports the fixed type string for a horizontal synchronization bar.
 */
package app.ui;

public class HorizontalSyncBarModel extends BaseDiagramElement
{
  public String getDiagramElementType()
  {
    return "HorizontalSynchronizationbarUIModel";
  }
}
