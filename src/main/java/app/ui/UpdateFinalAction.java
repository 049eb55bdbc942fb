package app.ui;

public class UpdateFinalAction extends ClassElement {

    public String getName() {
        return "Update_Final";
    }

    public void apply(ChangeRecorder recorder) {
        ModelElement5 el = ModelHelper.lookupClass(getOwner(), getContext());
        // The new value (tag) must be a Boolean. Null fails when it is unboxed.
        Boolean last = (Boolean)getTag();
        JavaClassifierSupport.getInstance().setFinal(el, last.booleanValue());
    }
}
