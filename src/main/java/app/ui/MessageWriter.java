/*
 * For the owner, ModelSelectionHelper shows each query as a message and sets each status as the
 * description.
 */
package app.ui;

public class MessageWriter extends OwnedElement2 implements StatusSink {
  
 
  @Override
  public void setQuery(String query)  {
    ModelSelectionHelper.showMessage(this.getOwner(),query);
  }
  
 
  @Override
  public void setStatus(String status) {
    ModelSelectionHelper.setDescription(this.getOwner(),status);
  }
}
