package app.ui;

public class CollaborationConverter extends ModelNode4 implements
		ModelDescriptor2 {

	public CollaborationConverter() {
		super();
	}

	public CollaborationConverter(ModelNode4 parent) {
		super(parent);
	}

	public ModelNode4 getNodeModel() {
		ModelNode4 converter = new CollaborationSequenceConverter();
		// Label and stereotype are swapped in the copy: its stereotype is this node's label and
		// its label is this node's stereotype.
		converter.setStereotype(getLabel());
		converter.setLabel(getStereotype());
		int max = childCount();
		for (int g = 0; g < max; g++) {
			ModelNode4 node = getChild(g);
			// Children that are not ModelDescriptor2, or that yield null, are skipped. The rest
			// keep their order.
			if (node instanceof ModelDescriptor2) {
				ModelNode4 child = ((ModelDescriptor2) node).getNodeModel();
				if (child != null) {
					converter.addChild(child);
				}
			}
		}
		return converter;
	}

	/**
	 * @see app.ui.ModelDescriptor2#getKind()
	 */
	public String getKind() {
		return "SequenceObjectToCollaborationObject";
	}

	/**
	 * Returns the name of the reverse conversion.
	 */
	public String getReverseKind() {
		return "CollaborationObjectToSequenceObject";
	}

}
