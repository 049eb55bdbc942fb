package app.ui;

import javax.swing.JCheckBoxMenuItem;

/**
 * Check-box menu item whose text is taken once from the model's label at construction.
 * anotherModel must not be null.
 */
class ModelCheckBoxMenuItem extends JCheckBoxMenuItem {
  
  private LabeledModel model;
  
  public ModelCheckBoxMenuItem(LabeledModel anotherModel) {
    super(anotherModel.getLabel());
    model = anotherModel;
  }//ModelCheckBoxMenuItem
  
  public LabeledModel getItemModel() {
    return model;
  }//getItemModel
} // ModelCheckBoxMenuItem
