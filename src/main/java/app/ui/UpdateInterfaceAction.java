package app.ui;

public class UpdateInterfaceAction extends ClassElement {

    public String getName() {
        return "Update_Interface";
    }

    public void apply(ChangeRecorder recorder) {
        ModelElement5 node = ModelHelper.lookupClass(getOwner(), getContext());
        // The new value (tag) must be a Boolean. It becomes the interface flag of the class looked up for
        // the context.
        boolean isInterface = ((Boolean) getTag()).booleanValue();
        JavaClassifierSupport.getInstance().setInterfaceFlag(node, isInterface);
    }
}
