package app.ui;

public class CreateImplementationAction extends ClassModelElement
{

	public void apply(ChangeRecorder recorder) 
	{
		getTarget();
		ModelElement5 java = resolve(getContext());
		// The value must be a PresentationBase or a ClassCastException is thrown.
		PresentationBase property = (PresentationBase)getValue();
    JavaClassifierSupport.getInstance().addImplement(java, property);
	}

	public String getName() 
	{
		return "Create_Implement";
	}

}
