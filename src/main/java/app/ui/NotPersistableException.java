/*
 * Checked exception whose message joins the handler and model class names.
 */
package app.ui;

public class NotPersistableException extends Exception {

    public NotPersistableException(OptionHandler handler, ObservableModel model) {
        super(handler.getClass().getName() + " not persist " + model.getClass().getName());
    }
}
