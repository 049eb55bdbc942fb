/*
 * ActivityLinkDecorator subclass that only reports its diagram element type as
 * SequenceSelfMessageUIModel.
 */
package app.ui;

public class SelfMessageUIModel extends ActivityLinkDecorator {
  public SelfMessageUIModel() {
    super();
  }

  public String getDiagramElementType() {
    return "SequenceSelfMessageUIModel";
  }
}
