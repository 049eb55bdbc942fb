/*
 * Holds three references, a model, a view and a renderer, each null until its setter is called.
 * Every getter returns whatever was last set, and no setter checks its value or notifies anyone.
 */
package app.ui;

/**
 * Abstract base class holding a model, a view and a renderer.
 */
public abstract class AbstractViewController extends ModelElementNode {


	private InitialStateNode model = null;

	private TransitionElement	view = null;

	private FinalStateNode renderer = null;
	
	public TransitionElement getView() {
		return this.view;
	}
	
	public void setRenderer(FinalStateNode renderer) {
		this.renderer = renderer;
	}
	
	public InitialStateNode getModel(){
		return this.model;
	}
	
	public void setView(TransitionElement view) {
		this.view = view;
	}
	
	public FinalStateNode getRenderer() {
		return this.renderer;
	}
	
	public void setModel(InitialStateNode model) {
		this.model=model;
	}

}
