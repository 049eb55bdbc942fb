package app.ui;

public class DefaultDiagramAction extends SequenceEditor {

  /**
   * Overrides update with an empty body, so calling it does nothing.
   */
  public void update()
  {
  }//update

}//class DefaultDiagramAction
