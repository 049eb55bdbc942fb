/*
 * Builds a GeneralizationNode from an XML element through the inherited readConnector. A failure
 * is logged and recorded as an entry of kind 4 in CompositeStore.
 */
package app.ui;

//------------------------------------------------------------------------------
// Class GeneralizationOpener
// Load an element into a GeneralizationNode
//------------------------------------------------------------------------------
public class GeneralizationOpener extends ConnectorElementBuilder {

  public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 model) {
      final GeneralizationNode node = new GeneralizationNode();
      
      try {
          readConnector(element, node, model);
      }
      catch (Exception ex) {
          Log.logThrowableError(ex);
          final LogEntry entry = new BasicCodeBrowser();
          entry.setName("Error in opening Generalization");
          entry.setKind(4);
          CompositeStore.getInstance().addEntry(entry);
      }
      // The node is returned even after a failure, possibly only partly read, so this method never
      // returns null.
      return node;
  }
  
}
