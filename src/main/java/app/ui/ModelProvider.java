/*
 * Factory whose create returns a new CollaborationDiagramSettings on each call.
 */
package app.ui;

public class ModelProvider extends ViewFactory3
{

  public ModelProvider()
  {
  }

  @Override
  public AbstractDiagram create()
  {
    return new CollaborationDiagramSettings();
  }
}
