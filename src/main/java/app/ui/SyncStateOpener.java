/*
 * Rebuilds a SyncStateFigure from its saved XML element. If applying the style throws, the error
 * is logged and an entry named "Error in opening Synch State" is posted to the CompositeStore, and
 * the figure is still returned.
 */
package app.ui;

public class SyncStateOpener extends ConnectorStyleApplier {

  @Override
  public DiagramElement5 createShape(XmlElementWrapper stateSync, ItemCollection24 shapes)
  {
    SyncStateFigure synchronizationState = new SyncStateFigure();
    try {
      applyStyle(stateSync, synchronizationState, shapes);
    }
    catch (Exception ex) {
      Log.logThrowableError(ex);
      LogEntry a_rMessage = new BasicCodeBrowser();
      a_rMessage.setName("Error in opening Synch State");
      a_rMessage.setKind(4);
      CompositeStore.getInstance().add(a_rMessage);
    }
      return synchronizationState;
  }

}
