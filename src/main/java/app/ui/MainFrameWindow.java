/*
 * Frame-owned dialog that passes its parent and root holder to SpecificationDialog.
 */
package app.ui;

import javax.swing.JFrame;

public class MainFrameWindow extends SpecificationDialog
{
  public MainFrameWindow(JFrame parent , ScopedModelHolder root)
  {
    super(parent , root);
  }
}
