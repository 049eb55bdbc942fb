/*
 * Keeps the DiagramShape given to ModelInfo in a typed field so getModel returns it without a
 * cast.
 */
package app.ui;

public class DiagramContextHolder extends ModelInfo {

  private DiagramShape model;

  public DiagramContextHolder(DiagramShape iModel) {
    super(iModel);
    model = iModel;
  }

  public DiagramShape getModel() {
    return model;
  }
}
