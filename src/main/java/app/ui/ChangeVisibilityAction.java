/*
 * Applies a visibility change: finds the selected operation under the owner and passes it, with
 * the model object as a String, to the controller singleton.
 */
package app.ui;

public class ChangeVisibilityAction extends AbstractOperation2
{

	public void apply(ChangeRecorder recorder) 
	{
		ModelElement5 me = ModelHelper.lookupOperation(getOwner(), getSelection());
		String newValue = (String)getModelObject();
		ModelController2.getInstance().setVisibility(me, newValue);
	}

	public String getName() 
	{
		return "Operation_Visibility";
	}

}
