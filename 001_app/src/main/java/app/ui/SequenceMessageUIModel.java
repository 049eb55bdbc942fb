package app.ui;

public class SequenceMessageUIModel
    extends ActivityLinkDecorator {
  
  public String getModelName() {
    // The returned name matches this class's simple name.
    return "SequenceMessageUIModel";
  }
}
