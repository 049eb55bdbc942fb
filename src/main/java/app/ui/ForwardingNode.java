/*
 * Model view that passes its constructor argument and its level, name, label, renderer and parent
 * setters straight to AbstractModelView, while replacing updateLayout with an empty body so this
 * view does no layout work of its own.
 */
package app.ui;

public class ForwardingNode extends AbstractModelView {

	ForwardingNode( ProviderSet aRenderingSurface ) {
		super( aRenderingSurface );
	}

	public void setLevel(int aOTextView) {
		super.setLevel(aOTextView);
	}

	public void setName(String aOTextView) {
		super.setName(aOTextView);
	}

	public void updateLayout() {
	}

	public void setRenderer(ElementRenderer aPlaceholderClass) {
		super.setRenderer(aPlaceholderClass);
	}

	public void setLabel(String aOTextView) {
		super.setLabel(aOTextView);
	}

	public void setParent(CodeElement aFocusOfControl) {
		super.setParent(aFocusOfControl);
	}
}
