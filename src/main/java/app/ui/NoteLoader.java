/*
 * Creates a note shape and applies its saved style. If styling fails, the error is logged and
 * shown to the user, and the note is still returned.
 */
package app.ui;

/**
 * Restores a note ("NoteUIModel", saved by NoteModelKind for a NoteAnnotation).
 */
public class NoteLoader extends ConnectorStyleApplier {

  public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 items) {
    // The note exists before styling, so a partly styled note is returned even when applyStyle
    // throws.
    NoteAnnotation note = new NoteAnnotation();
    try {
      applyStyle(element, note, items);
    } catch (Exception e) {
      Log.logThrowableError(e);
      LogEntry msg = new BasicCodeBrowser();
      msg.setName("Error in opening Note");
      msg.setKind(4);
      CompositeStore.getInstance().showMessage(msg);
    }
    return note;
  }
}
