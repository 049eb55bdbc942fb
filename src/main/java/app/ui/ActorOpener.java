/*
 * Reads an actor's saved style into a new ActorElement through ConnectorStyleApplier.applyStyle.
 */
package app.ui;

/**
 * Restores an actor shape ("ActorUIModel") of a saved diagram.
 */
public class ActorOpener extends ConnectorStyleApplier {

  /**
   * Always returns the actor, even if reading fails; the failure is logged and an error message
   * is passed to CompositeStore.
   */
  public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 items) {
    ActorElement actor = new ActorElement();
    try {
      applyStyle(element, actor, items);
    } catch (Exception e) {
      Log.logThrowableError(e);
      LogEntry msg = new BasicCodeBrowser();
      msg.setName("Error in opening Actor");
      msg.setKind(4);
      CompositeStore.getInstance().showMessage(msg);
    }
    return actor;
  }
}
