/*
 * Sets the abstract flag of the operation found from the repository and the selection, taking the
 * new value from the tag.
 */
package app.ui;

public class UpdateAbstractAction extends AbstractOperation2 {

    public void apply(ChangeRecorder context) {
        ModelElement5 operation = ModelHelper.
                   lookupOperation(getRepository(),getSelection());
        // The tag must be a Boolean; any other type throws ClassCastException, and null throws
        // NullPointerException.
        boolean isAbstract =
              ((Boolean)getTag()).booleanValue();
        ModelController2.getInstance().
           setAbstract(operation, isAbstract);
    }

    public String getName() {
        return "Update_Abstract";
    }

}
