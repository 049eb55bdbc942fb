/*
 * Builds a SignalReceiptModel shape and applies the style read from an XML element through the
 * inherited applyStyle. A failure is logged and recorded as an ErrorMessage entry in
 * CompositeStore, and the model is returned either way.
 */
package app.ui;

public class ReceiptOpener  extends ConnectorStyleApplier {

    public DiagramElement5 createShape(XmlElementWrapper place, ItemCollection24 context) {
        SignalReceiptModel result = null;

        result = new SignalReceiptModel();

        try {
            this.applyStyle(place,result,context);
        } catch(Exception err) {

            Log.logThrowableError(err);

            LogEntry entry = new ErrorMessage();
            entry.setName("Error in opening Signal Receipt");
            entry.setKind(4);
            CompositeStore.getInstance().add(entry);
        }
        return result;
    }

}
