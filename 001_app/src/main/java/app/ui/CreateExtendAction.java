package app.ui;

public class CreateExtendAction extends ClassModelElement{
	/**
	 * Resolves the model from the context and adds the presentation to it as an extend.
	 */
	public void apply(ChangeRecorder recorder){
		getElementName();
		ModelElement5 model = resolve(getContext());
		DefaultPresentationBase extend = (DefaultPresentationBase)getPresentation();
		JavaClassifierSupport.getInstance().addExtend(model, extend);
		return;
	}
	public String getName(){
		return "Create_Extend";
	}
}
