/*
 * Holds three references for subclasses: a CodeMethodBase node and a ModelElement5 view that
 * anyone may set, and a ChangeRecorder handler open only to subclasses. Each setter just assigns
 * its argument.
 */
package app.ui;

public abstract class NodeViewBase {
	private CodeMethodBase node;
	private ModelElement5 view;
	private ChangeRecorder handler;

	public void setNode(CodeMethodBase codemethodbase) {
		node = codemethodbase;
	}

	public CodeMethodBase getNode() {
		return node;
	}

	public void setView(ModelElement5 modelelement5) {
		view = modelelement5;
	}

	protected ChangeRecorder getHandler() {
		return handler;
	}

	protected void setHandler(ChangeRecorder changerecorder) {
		handler = changerecorder;
	}

	public ModelElement5 getView() {
		return view;
	}
}
