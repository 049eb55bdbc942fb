/*
 * A check box menu item captioned with its model node's label, which keeps that node so listeners
 * can get it back.
 */
package app.ui;

import javax.swing.JCheckBoxMenuItem;

class ModelCheckBoxMenuItem extends JCheckBoxMenuItem {
  
  private ModelNode6 model;
  
  public ModelCheckBoxMenuItem(ModelNode6 anotherModel) {
    super(anotherModel.getLabel());
    model = anotherModel;
  }//ModelCheckBoxMenuItem
  
  public ModelNode6 getItemModel() {
    return model;
  }//getItemModel
} // ModelCheckBoxMenuItem
