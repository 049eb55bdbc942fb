/*
 * Diagram element whose type string names a vertical synchronization bar model.
 */
package app.ui;

public class VerticalSyncBarModel extends BaseDiagramElement {

  public String getDiagramElementType() {
    return "VerticalSynchronizationbarUIModel";
  }

}
