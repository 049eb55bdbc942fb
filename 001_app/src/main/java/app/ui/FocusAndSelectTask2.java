package app.ui;

class FocusAndSelectTask2
  implements Runnable {
  
  private final SearchPanel owner;
  
  
  FocusAndSelectTask2(SearchPanel toWrap)
  {
    owner = toWrap;
  }
  
  /**
   * Requests focus on the editor component first, then applies owner.selection.
   */
  public void run()
  {
    owner.editor.getComponent()
      .requestFocus();
    owner.editor.select(owner.selection);
  }
  
}
