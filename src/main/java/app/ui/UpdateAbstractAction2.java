package app.ui;

/**
 * Queued by ClassChangeDispatcher when a class's abstract modifier changed in the code: writes the
 * new flag (the tag) to the class model, as UpdateFinalAction does for final.
 */
public class UpdateAbstractAction2 extends ClassElement {

    public String getName() {
        return "Update_Abstract";
    }

    public void apply(ChangeRecorder recorder) {
        ModelElement5 el = ModelHelper.lookupClass(getOwner(), getContext());
        // The new value (tag) must be a Boolean.
        Boolean last = (Boolean)getTag();
        JavaClassifierSupport.getInstance().setAbstract(el, last.booleanValue());
    }
}
