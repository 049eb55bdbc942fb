/*
 * Routes status and query text to ModelSelectionHelper for the wrapped element. Creation and
 * rename callbacks are written into the type attribute, and showStatus text goes into the
 * default-value attribute.
 */
package app.ui;

public class ConsoleMessageOutput extends TypedAttributeBase implements StatusSink, OperationCallback {

    public void setStatus(String msg) {
        ModelSelectionHelper.setDescription(getElement(), msg);
    }

    public void setQuery(String msg) {
        ModelSelectionHelper.showMessage(getElement(), msg);
    }

    public void showStatus(String msg) {
        // When the attribute is absent, the message is dropped without any error.
        NamedElementNode attr = getDefaultValueAttribute();
        if (attr != null)
            attr.setName(msg);
    }

    public void onCreated(ModelElement5 m) {
        ValueBinding attr = getTypeAttribute();
        if (attr != null) {
            attr.setTarget(m);
        }
    }

    public void onNameChanged(String newName) {
        ValueBinding attr = getTypeAttribute();
        if (attr != null) {
            attr.setLiteral(newName);
        }
    }
}
