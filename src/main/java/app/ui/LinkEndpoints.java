/*
 * Holds a source point and a target point, and moves a source editor's caret to the offset
 * computed for one of them. attach jumps to the target and detach jumps to the source.
 */
package app.ui;

public class LinkEndpoints implements Linkable {
  private IntPoint source;
  private IntPoint target;

  public void setSource(IntPoint source) {
    this.source = source;
  }//setSource

  public void attach(SourceEditor sourceEditor) {
    sourceEditor.setCaretPosition(PositionUtil.computeOffset(sourceEditor, getTarget()));
  }//attach

  public void setTarget(IntPoint target) {
    this.target = target;
  }//setTarget

  /**
   * Always reports linked, and link ignores its argument.
   */
  public boolean isLinked() {
    return true;
  }//isLinked

  public void link(Linkable linkable) {
  }//link

  public IntPoint getTarget() {
    return target;
  }//getTarget

  public void detach(SourceEditor sourceEditor) {
    sourceEditor.setCaretPosition(PositionUtil.computeOffset(sourceEditor, getSource()));
  }//detach

  public IntPoint getSource() {
    return source;
  }//getSource

  public LinkEndpoints() {
  }//LinkEndpoints

}//class LinkEndpoints
