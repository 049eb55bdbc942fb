/*
 * Operation that sets the final flag of the operation found from the current selection to the
 * Boolean held in its tag.
 */
package app.ui;

public class UpdateFinalAction2 extends AbstractOperation2 {
    public void apply(ChangeRecorder recorder) {
        ModelElement5 mme = ModelHelper.lookupOperation(getRepository(), getSelection());
        boolean isFinal = ((Boolean)getTag()).booleanValue();

        ModelController2.getInstance().setValue(mme, isFinal);
    }

    public String getName() {
    	return "Update_Final";
    }
}
