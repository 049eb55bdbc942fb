package app.ui;

public class DiagramPanel2 extends HelpMenu {
  
  /** The model. */
  protected ItemModel model;

  /**
   * Sets the model.
   *
   * @param model
   *          the model to set
   */
  public void setModel(ItemModel model) {
    this.model = model;
  }

  /**
   * buildLayout runs inside the constructor, so an override runs before the subclass's own fields
   * are initialised.
   */
  public DiagramPanel2(ItemModel model) {
    super(model);
    this.model = model;
    buildLayout();
  }

  /**
   * Builds a Swing layout for the class.
   */
  protected void buildLayout() {

    add(helpContentsItem);
    add(super.aboutItem);
  }

  /**
   * Gets the model.
   *
   * @return the model
   */
  public ItemModel getItemModel() {
    return model;
  }
}
