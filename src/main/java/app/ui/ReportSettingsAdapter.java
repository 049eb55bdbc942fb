/*
 * Passes the diagram straight to DiagramSpecificationDialog and adds nothing else.
 */
package app.ui;

public class ReportSettingsAdapter extends DiagramSpecificationDialog {



  /** Creates a new instance */
  public ReportSettingsAdapter(AbstractDiagram targetDiagram) {
    super(targetDiagram);

  }


}
