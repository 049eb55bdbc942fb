/*
 * Creates a call state element, styles it from the new shape and the model element, and returns it
 * even when styling throws, so a failed call still returns that same element.
 */
package app.ui;

/**
 * Opens a call state shape; failures are logged and reported as a message.
 */
public class CallStateOpener extends ConnectorStyleApplier {

    public DiagramElement5 createShape(XmlElementWrapper newShape, ItemCollection24 modelElement) {
        CallStateElement generic = new CallStateElement();
        try {
            applyStyle(newShape, generic, modelElement);
        } catch (Exception exception) {
            Log.logThrowableError(exception);
            // On failure the exception is logged, then an entry of kind 4 named for the failure is
            // built and passed to the store's remove.
            LogEntry obtrusiveMessage = new BasicCodeBrowser();
            obtrusiveMessage.setName("Error in opening Call State");
            obtrusiveMessage.setKind(4);
            CompositeStore.getInstance().remove(obtrusiveMessage);
        }
        return generic;
    }
}
