/*
 * Adds an implementation link to the Java classifier resolved from the context, using the model
 * object, which must be a PresentationBase.
 */
package app.ui;

public class CreateImplementationAction extends ClassModelElement
{

	public void apply(ChangeRecorder recorder) 
	{
		getContext();
		ModelElement5 java = resolve(getContext());
		PresentationBase property = (PresentationBase)getModelObject();
    JavaClassifierSupport.getInstance().addImplement(java, property);
	}

	public String getName() 
	{
		return "Create_Implement";
	}

}
