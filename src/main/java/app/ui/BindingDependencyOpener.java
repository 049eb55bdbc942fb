/*
 * Creates a BindingDependencyElement and fills it from the saved XML element through the inherited
 * readConnector, which is also given the shape collection.
 */
package app.ui;

/**
 * Restores a binding dependency connector ("BindingDependencyUIModel") of a saved diagram.
 */
public class BindingDependencyOpener extends ConnectorElementBuilder {

    public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 shapes) {
        BindingDependencyElement dependency = new BindingDependencyElement();
        // On any failure the error is logged and a kind 4 ErrorMessage is added to the
        // CompositeStore, and the partly filled element is still returned so loading can go on.
        try {
            readConnector(element, dependency, shapes);
        } catch (Exception e) {
            Log.logThrowableError(e);
            LogEntry message = new ErrorMessage();
            message.setName("Error in opening Binding Dependency");
            message.setKind(4);
            CompositeStore.getInstance().add(message);
        }
        return dependency;
    }
}
