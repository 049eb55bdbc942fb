/*
 * Converts this node tree into a CollaborationToSequenceConverter tree, recursing into children
 * that implement ModelDescriptor2.
 */
package app.ui;

public class ConvertibleSequenceDiagram extends ModelNode4 implements ModelDescriptor2 {

	public ModelNode4 getNodeModel() {
		ModelNode4 result = new CollaborationToSequenceConverter();
		// Label and stereotype are swapped on the copy: the new stereotype is this node's label,
		// and the new label is this node's stereotype.
		result.setStereotype(getLabel());
		result.setLabel(getStereotype());
		int count = childCount();
		for(int i = 0;i < count;i++) {
			ModelNode4 child = getChild(i);
			// Children that do not implement ModelDescriptor2, or that convert to null, are left
			// out of the result.
			if(child instanceof ModelDescriptor2) {
				ModelNode4 cloneChild = ((ModelDescriptor2)child).getNodeModel();
				if(cloneChild != null) {
					result.addChild(cloneChild);
				}
			}
		}
		
		return result;
	}

	public  String getKind() { return "SequenceDiagramToCollaborationDiagram"; }

	public  String getName21() { return "CollaborationDiagramToSequenceDiagram"; }

	public ConvertibleSequenceDiagram(ModelNode4 descriptor) {
		super(descriptor);
	}

	public ConvertibleSequenceDiagram() {}
}
