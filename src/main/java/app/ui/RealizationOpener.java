/*
 * Rebuilds a RealizationElement from its saved XML form. If reading the connector throws, the
 * error is logged and an entry named "Error in opening Realization" is added to the
 * CompositeStore, and the partly filled element is still returned.
 */
package app.ui;

public class RealizationOpener extends ConnectorElementBuilder {

  @Override
  public DiagramElement5 createShape(XmlElementWrapper savedRealization,ItemCollection24 shapes)
  {
    RealizationElement realization = new RealizationElement();
    try
    {      
      readConnector(savedRealization, realization, shapes);
    }
    catch (Exception e)
    {
      Log.logThrowableError(e);
      LogEntry a_rMessage = new BasicCodeBrowser();
      a_rMessage.setName("Error in opening Realization");
      a_rMessage.setKind(4);
      CompositeStore.getInstance().add(a_rMessage);
    }
    return realization;
  }

}
