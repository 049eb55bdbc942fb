package app.ui;

/**
 * Holds the references needed to apply edited message properties
 * to the model element of a lifeline.
 */
public class MessageEditor extends SequenceEditor {
	/**
	 * <code>lifeline</code> registered lifeline corresponding with 
	 * message end all properties are applied to.
	 */
	private ActivationLink lifeline;
	/**
	 * <code>sourceEnd</code> source message end.
	 */
	private TreeNode9 sourceEnd;
	/**
	 * <code>targetEnd</code> target message end.
	 */
	private TreeNode9 targetEnd;
	/**
	 * <code>controller</code> instance whose node holds the edited values.
	 */
	private NamedDiagramElement controller = null;

	/**
	 * Returns the sourceEnd.
	 * 
	 * @return MessageEnd
	 */
	public TreeNode9 getSourceEnd() {
		return sourceEnd;
	}

	/**
	 * Constructor for MessageEditor.
	 */
	public MessageEditor() {
		super();
		lifeline = null;
		sourceEnd = null;
		targetEnd = null;
	}

	/**
	 * Returns the targetEnd.
	 * 
	 * @return MessageEnd
	 */
	public TreeNode9 getTargetEnd() {
		return targetEnd;
	}

	/**
	 * Sets the sourceEnd.
	 * 
	 * @param sourceEnd
	 *            The sourceEnd to set
	 */
	public void setSourceEnd(TreeNode9 sourceEnd) {
		this.sourceEnd = sourceEnd;
	}

	/**
	 * Returns the lifeline.
	 * 
	 * @return ActivationLink
	 */
	public ActivationLink getLifeline() {
		return lifeline;
	}

	/**
	 * Sets the targetEnd.
	 * 
	 * @param targetEnd
	 *            The targetEnd to set
	 */
	public void setTargetEnd(TreeNode9 targetEnd) {
		this.targetEnd = targetEnd;
	}

	/**
	 * Sets the lifeline.
	 * 
	 * @param lifeline
	 *            The lifeline to set
	 */
	public void setLifeline(ActivationLink lifeline) {
		this.lifeline = lifeline;
	}

	public NamedDiagramElement getController() {
		return controller;
	}

	/**
	 * Copies the edited properties from the controller's node to the
	 * lifeline's model element.
	 */
	public void update() {
		// Requires setController and setLifeline to have been called, since both start null.
		ObjectModel node = controller.getModel();
		ModelElement5 end = lifeline.getModelElement();
		DataTypeRepository repository = end.getRepository();
		String name = node.getStringOf("name");
		String stereotype = node.getStringOf("stereotype");
		String numbering = node.getStringOf("sequenceNumber");
		// asynchronous is taken from whether the property exists, not from its value.
		boolean found = node.hasProperty("asynchronous");
		String documentation = node.getStringOf("documentation");

		end.setProperty("name", name);
		end.setStringProperty("stereotype", stereotype);
		end.setProperty("sequenceNumber", numbering);
		end.setBooleanProperty("asynchronous", found);
		end.setProperty("documentation", documentation);

		ModelElement5 op = node.findObject("returnValue");
		if (op != null) {
			// The lifeline element gets a copy, not the node's own object. A missing returnValue
			// is passed as null.
			op = op.copy();
		}
		end.setObjectValue("returnValue", op);
		String type = lifeline.getTypeName();
		// Create messages always get actionType set to null.
		if ("SequenceCreateMessage".equals(type)) {
			op = null;
		} else {
			 op = node.findObject("actionType");
			if (op != null) {
				op = op.copy();
			}
		}
		end.setObjectValue("actionType", op);

		// files is passed as found, without copying, and as null when the node has none.
		op = node.findObject("files");
		if (op != null) {
			if (op == null) {
				op = repository.getElementByName("FileObjectContainer");
			}
		} else {
			op = null;
		}
		end.setObjectValue("files", op);
	}

	/**
	 * @param node
	 */
	public void setController(NamedDiagramElement node) {
		controller = node;
	}

}
