package app.ui;

/**
 * Reads in a dependency.
 *
 */
public class DependencyOpener extends ConnectorElementBuilder {

    /** Creates a DependencyOpener. */
    public DependencyOpener() {
        super();
    }

    /** Reads in a dependency from an xml file.
     * @param anXmlElement this is the input to read from
     * @return the element generated based on the input file
     */
    public DiagramElement5 createShape(XmlElementWrapper anXmlElement, ItemCollection24 anIdMapContainer) {

            DependencyNode node = new DependencyNode();
            // A failed read is logged and recorded as a kind 4 entry. The node is still returned,
            // possibly only partly filled, so callers always get a node.
            try {
                 readConnector(anXmlElement,node,anIdMapContainer);
            } catch (Exception ex){
                app.ui.Log.logThrowableError(ex);
                LogEntry logEntry = new app.ui.BasicCodeBrowser();
                logEntry.setName("Error in opening Dependency");
                logEntry.setKind(4);
                app.ui.CompositeStore.getInstance().addEntry(logEntry);
            }
        return node;
    }

}
