/*
 * Connector tool named "flowConnector" whose created connectors end in an ArrowHead built with
 * argument 2.
 */
package app.ui;

public class FlowConnectorElement extends GenericConnectorTool {
  
  public static final String FLOW_CONNECTOR = "flowConnector";

  public FlowConnectorElement() {
  }

  public String getName5() {
    return FLOW_CONNECTOR;
  }

  public Connector createFigure(DiagramCanvas canvas) {
    // Builds the connector the way the parent tool does, then replaces only its end handle.
    Connector result = super.createFigure(canvas);
    result.getRenderer().setEndHandle(new ArrowHead(2));
    return result;
  }
  
}
