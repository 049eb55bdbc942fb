package app.ui;

class FocusAndSelectTask2
  implements Runnable {
  
  private final ItemTextEditor owner;
  
  
  FocusAndSelectTask2(ItemTextEditor toWrap)
  {
    owner = toWrap;
  }
  
  /**
   * Requests focus on the owner list first, then selects the edited model element in it.
   */
  public void run()
  {
    owner.owner.getList()
      .requestFocus();
    owner.owner.selectElement(owner.model);
  }
  
}
