package app.ui;

public class CollaborationConverter extends ModelTreeNode implements
		NodeModelProvider {

	public CollaborationConverter() {
		super();
	}

	public CollaborationConverter(ModelTreeNode parent) {
		super(parent);
	}

	public ModelTreeNode getNodeModel() {
		ModelTreeNode converter = new CollaborationSequenceConverter();
		// Label and stereotype are swapped in the copy: its stereotype is this node's label and
		// its label is this node's stereotype.
		converter.setStereotype(getLabel());
		converter.setLabel(getStereotype());
		int max = childCount();
		for (int g = 0; g < max; g++) {
			ModelTreeNode node = getChild(g);
			// Children that are not NodeModelProvider, or that yield null, are skipped. The rest
			// keep their order.
			if (node instanceof NodeModelProvider) {
				ModelTreeNode child = ((NodeModelProvider) node).getNodeModel();
				if (child != null) {
					converter.addChild(child);
				}
			}
		}
		return converter;
	}

	/**
	 * @see app.ui.NodeModelProvider#getKind()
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
