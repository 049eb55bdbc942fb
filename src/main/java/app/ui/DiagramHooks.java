package app.ui;

/**
 * Diagram lifecycle callbacks with empty default bodies.
 */
public class DiagramHooks extends BaseNode{

  /**
   * Every hook is empty, so subclasses override only the callbacks they need.
   */
  public void onInit(){
  }

  public void onShow(){
    //nothing to do here
  }

  public void onHide(){
  }

  public void onClose(){
  }
}
