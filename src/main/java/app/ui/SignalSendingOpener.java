/*
 * Builds a signal sending shape from its saved XML element and applies its stored style.
 */
package app.ui;

/**
 * Restores a signal sending shape ("SignalSendingUIModel") of an activity diagram.
 */
public class SignalSendingOpener extends ConnectorStyleApplier {

  public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 items) {
    SignalSendingMessage shape = new SignalSendingMessage();
    try {
      // Any failure is logged and reported to the user, but the shape is still returned so that
      // opening goes on.
      applyStyle(element, shape, items);
    } catch (Exception e) {
      Log.logThrowableError(e);
      LogEntry msg = new BasicCodeBrowser();
      msg.setName("Error in opening Signal Sending");
      msg.setKind(4);
      CompositeStore.getInstance().showMessage(msg);
    }
    return shape;
  }
}
