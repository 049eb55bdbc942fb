import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class CommitOnFocusLostListener extends FocusAdapter {
  CommitOnFocusLostListener(ValueTextPanel owner) {
    this.owner = owner;
  }
  private final ValueTextPanel owner;

  /**
   * Cancel editing unless focus went to the browse button.
   */
  public void focusLost(FocusEvent e) {
    // Focus moving to the browse button keeps the edit open. Any other focus loss, including to no
    // component, cancels the edit without committing.
    if(e.getOppositeComponent() != owner.browseButton) {
      owner.editor.cancelCellEditing();
    }
  }
}
