/*
 * Model chooser panel shown read-only: its combo and label are disabled right after construction,
 * and canClose always answers false.
 */
package app.ui;

public class DisabledPanel2 extends ModelChooserPanel
/////////////////////////////////////////////////////
{ public boolean canClose()
  { return false; }

  public DisabledPanel2(GridBagCell cell, DataTypeRepository repository, ModelElement5 element)
  { super(cell,repository,element);
    combo.setEnabled(false);
    nameLabel.setEnabled(false);
  }


}
