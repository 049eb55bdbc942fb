/*
 * Connector persistence that reports its element type as UsageUIModel.
 */
package app.ui;

public class UsageUIModel extends ConnectorPersistence {
  public String getDiagramElementType() {
    return "UsageUIModel";
  }
}
