/*
 * Builds an object-flow diagram element from an XML node by reading the node as a connector. Any
 * exception is logged and reported through CompositeStore as a kind 4 log entry, and the diagram
 * is returned anyway, possibly only partly read.
 */
package app.ui;

public class ObjectFlowFactory extends ConnectorElementBuilder {

    public DiagramElement5 createShape(XmlElementWrapper node, ItemCollection24 context) {
        ObjectFlowDiagram2 diagram = new ObjectFlowDiagram2();

        try {
            readConnector(node, diagram, context);
        } catch (final Exception ex) {
            Log.logThrowableError(ex);

            final LogEntry report = new BasicCodeBrowser();
            report.setName("Error in opening Object Flow");
            report.setKind(4);
            CompositeStore.getInstance().report(report);
        }

        return diagram;
    }
}
