/*
 * Turns a code field into a model attribute: apply resolves the target element from the context
 * figure, creates an Attribute child there, copies the field's data into it with the given
 * recorder, then calls finish on the field.
 */
package app.ui;

/**
 * Queued by ClassChangeDispatcher when a field was added in the code: creates the Attribute under
 * the class model and fills it from the code field, as CreateOperationAction does for methods.
 */
public class CreateAttributeAction extends ClassModelElement {

    public void apply(ChangeRecorder context) {
        Figure contextElement = getContext();
        CodeField property = (CodeField) getModelObject();
        ModelElement5 attribute = resolve(contextElement).createChild("Attribute");
        // createChild may return null. Then nothing is written.
        if (attribute != null) {
            AttributeUpdater.updateAttribute(attribute, property, context);
            // Runs only after the attribute has been filled, and is skipped along with it when
            // creation fails.
            AttributeUpdater.finish(property);
        }
    }

    public String getName() {
        return "Create_Attribute";
    }
}
