package app.ui;

public class UpdateInitialValueAction extends AttributeNode {

    /**
     * The value must be a String. It is written through setInitialValue on a node created for the
     * attribute.
     */
    public void apply(ChangeRecorder changerecorder) {
        CodeField codefield = getAttribute();
        String initial = (String) getModelObject();
        ModelElement5 element = createNode(codefield);
        JavaAttributeHelper.getInstance().setInitialValue(element, initial);
    }

    public String getName() {
        return "Update_InitialValue";
    }

}
