/*
 * Resolves the context into a model element and adds the model object, as a
 * DefaultPresentationBase, to it as an extend through JavaClassifierSupport.
 */
package app.ui;

public class CreateExtendAction extends ClassModelElement{
	public void apply(ChangeRecorder recorder){
		getContext();
		ModelElement5 model = resolve(getContext());
		DefaultPresentationBase extend = (DefaultPresentationBase)getModelObject();
		JavaClassifierSupport.getInstance().addExtend(model, extend);
		return;
	}
	public String getName(){
		return "Create_Extend";
	}
}
