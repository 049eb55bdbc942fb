/*
 * Adds no behaviour; passes the generalization editor to StereotypeController2's constructor.
 */
package app.ui;

public class ToolPanel extends StereotypeController2
{
  public ToolPanel(GeneralizationEditor dlg)
  {
    super(dlg);
  }
}
