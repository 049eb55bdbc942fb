/*
 * Keeps an owning Project2, and getProject returns its current view, so setOwner must be called
 * first.
 */
package app.ui;

public abstract class ModelAwareComponent  {

  private Project2 owner;

  public void setOwner(Project2 owner) {
    this.owner = owner;
  }

  protected DataTypeRepository getProject() {
    return owner.getCurrentView();
  }

  public Project2 getOwner() {
    return owner;
  }

}
