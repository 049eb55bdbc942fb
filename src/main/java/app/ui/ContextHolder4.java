/*
 * Plain mutable holder with no logic: subclasses set and read the three references in whatever
 * order they need, and the change recorder is reached only through the protected accessors.
 */
package app.ui;

/**
 * Holder for a package node of the code model (the context), the model element it is synchronised
 * with (the selection) and the change recorder of the synchronisation. All three stay null until
 * set.
 */
public abstract class ContextHolder4 {
	private CompositeNode2 context;
	private ModelElement5 selection;
	/**
	 * Named renderer but typed ChangeRecorder; only subclasses and this package can read or set
	 * it.
	 */
	private ChangeRecorder renderer;

	public CompositeNode2 getContext() {
		return context;
	}

	public void setContext(CompositeNode2 context) {
		this.context = context;
	}

	public ModelElement5 getSelection() {
		return selection;
	}

	public void setSelection(ModelElement5 selection) {
		this.selection = selection;
	}

	protected ChangeRecorder getRenderer() {
		return renderer;
	}

	protected void setRenderer(ChangeRecorder renderer) {
		this.renderer = renderer;
	}
}
