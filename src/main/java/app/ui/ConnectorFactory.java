/*
 * Builds a ConnectorDescriptor from an XML node. readConnector fills the common fields, and the
 * optional head names and renderer key are copied only when their attributes are present.
 */
package app.ui;

/**
 * A factory loading generic connector information.
 */
public class ConnectorFactory extends ConnectorElementBuilder {

    /**
     * Create a connector node.
     * 
     * @return the node.
     */
    public DiagramElement5 createShape(XmlElementWrapper xmlNode, ItemCollection24 shapes1) {
        ConnectorDescriptor connector = new ConnectorDescriptor();
        try {
            readConnector(xmlNode, connector, shapes1);
            if (xmlNode.hasAttribute2("fromHeadname")) {
                connector.setFromHeadname(xmlNode
                        .getStringValue("fromHeadname"));
            }

            if (xmlNode.hasAttribute2("toHeadname")) {
                connector.setToHeadname(xmlNode.getStringValue("toHeadname"));
            }

            if (xmlNode.hasAttribute2("rendererKey")) {
                connector.setRendererKey(xmlNode
                        .getStringValue("rendererKey"));
            }

        } catch (Exception x) {

            // Any failure is logged and reported to the shared store as an entry of kind 4. The
            // partly filled connector is still returned, so the result is never null.
            Log.logThrowableError(x);

            BasicCodeBrowser log = new BasicCodeBrowser();
            log.setName("Error in opening GenericConnector");
            log.setKind(4);
            CompositeStore.getInstance().report(log);
        }
        return connector;
    }

}
