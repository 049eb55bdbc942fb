package app.ui;

public class UpdateInterfaceAction extends ClassElement {

    public String getName() {
        return "Update_Interface";
    }

    public void apply(ChangeRecorder recorder) {
        ClassModelElement node = ModelHelper.lookupClass(getModelRoot(), getContext());
        // getValue() must be a Boolean. It becomes the interface flag of the class looked up for
        // the context.
        boolean flag = ((Boolean) getValue()).booleanValue();
        JavaClassifierSupport.getInstance().setInterfaceFlag(node, flag);
    }
}
