/*
 * Tool factory for "GenericConnector". On a DiagramCanvas it returns a GeneralizationEditor with
 * an end-label painter; on any other canvas it uses the superclass figure.
 */
package app.ui;

public class GenericConnectorTool extends ComponentFactory4 {

  public GenericConnectorTool() {
    super("GenericConnector");
    this.setDescription(ToolPanel.class.getName());
  }

  public Connector createFigure(DiagramCanvas6 canvas) {
    if (canvas instanceof DiagramCanvas) {
      GeneralizationEditor editor = new GeneralizationEditor((DiagramCanvas)canvas, this);
      editor.setRenderer(new ConnectorEndLabelPainter());
      return editor;
    } else {
      return super.createFigure(canvas);
    }
  }
}
