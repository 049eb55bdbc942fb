/*
 * ActivityLinkDecorator that reports "SequenceMessageUIModel" as its diagram element type.
 */
package app.ui;

public class SequenceMessageUIModel
    extends ActivityLinkDecorator {
  
  public String getDiagramElementType() {
    return "SequenceMessageUIModel";
  }
}
