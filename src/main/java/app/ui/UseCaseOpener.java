package app.ui;

public class UseCaseOpener extends ConnectorStyleApplier {

  /**
   * Creates a use case model.
   *
   * @param xCreate XML element describing the use case
   * @param items existing collection
   * @return the created model
   */
  public DiagramElement5 createShape(final XmlElementWrapper xCreate, final
  ItemCollection24 items) {
    final UseCaseModel tmp = new UseCaseModel();
    // Any failure while styling is logged and shown as a message, yet the model is still returned
    // with whatever was applied before the failure.
    try {
      applyStyle(xCreate, tmp, items);
      tmp.setShowExtensionPoint(xCreate
          .getBooleanValue("showExtensionPoint"));
    } catch (final Exception e) {
      Log.logThrowableError(e);
      final LogEntry msg = new BasicCodeBrowser();
      msg.setName("Error in opening Use Case");
      msg.setKind(4);
      CompositeStore.getInstance().showMessage(msg);

    }
    return tmp;
  }
}
