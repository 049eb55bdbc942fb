/*
 * Diagram dialog that only passes its diagram on to DiagramSpecificationDialog.
 */
package app.ui;

public class ViewWrapper3 extends DiagramSpecificationDialog {

  public ViewWrapper3(AbstractDiagram diagram) {
    super(diagram);
  }
}
