package app.ui;

public class SelfLinkUIModel extends SequenceEditor {
  /**
   * Default constructor for this class.
   */
  public SelfLinkUIModel() {
    super();
  }

  /**
   * Does nothing, so update calls have no effect here.
   */
  public void update() {

  }
}
