/*
 * Adds an Operation child under the element resolved from the context figure. It writes the stored
 * CodeMethodBase's modifiers and method details into that child, records the changes in the given
 * ChangeRecorder, and then discards the method object.
 */
package app.ui;

public class CreateOperationAction extends ClassModelElement {

    public void apply(ChangeRecorder context) {
        Figure contextElement = getContext();
        CodeMethodBase property = (CodeMethodBase) getModelObject();
        ModelElement5 op = resolve(contextElement).createChild("Operation");
        // If createChild returns null, nothing is written and the property is left undiscarded.
        if (op != null) {
            ClassifierWriter.writeModifiers(op, property, context);
            ModelUpdater4.getInstance().updateMethod(property,
                op, true, context, null);
            ClassifierWriter.discard(property);
        }
    }


    public String getName() {
        return "Create_Operation";
    }
}
