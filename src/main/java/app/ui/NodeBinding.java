package app.ui;

/**
 * Abstract superclass holding a figure, its model element and a change recorder.
 */
public abstract class NodeBinding {
	/**
	 * All three fields start null until their setters are called.
	 */
	private Figure parent;

	private ModelElement5 node;

	private ChangeRecorder info;
	
	public Figure getParent() {
		return parent;
	}

	public void setNode(ModelElement5 node) {
		this.node = node;
	}

	public ModelElement5 getNode() {
		return node;
	}

	protected ChangeRecorder getInfo() {
		return info;
	}

	protected void setInfo(ChangeRecorder info) {
		this.info = info;
	}

	/**
     * @param parent	The diagram element that contains it
     */
    public void setParent(Figure parent) {
        this.parent = parent;
    }

}
