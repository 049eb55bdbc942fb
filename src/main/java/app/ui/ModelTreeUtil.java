package app.ui;

/**
 * Utility used to change the states of a {@link CodeElement} tree and to
 * relink its nodes with their models.
 */
public class ModelTreeUtil {
	/**
	 * Locate the element that owns the source that this element belongs in.
	 * @param firstNode the source element whose owner is to be located
	 * @return {@code null} if no owner is found
	 */
	private static CodeElement findOwner(CodeElement firstNode) {
		// Fields, methods and parameters climb to their parent. A Figure whose parent is a
		// CompositeNode2 is the owner. Any other node gives null.
		CodeElement owner = null;

		if (firstNode instanceof CodeField) {
			owner = findOwner(firstNode.getParent());
		} else if (firstNode instanceof CodeMethodBase) {
			owner = findOwner(firstNode.getParent());
		} else if (firstNode instanceof AbstractParameter) {
			owner = findOwner(firstNode.getParent());
		} else if (firstNode instanceof Figure) {
			// Walk up the tree until the parent is a CompositeNode2.
			CodeElement p = firstNode.getParent();

			if (p instanceof CompositeNode2) {
				owner = firstNode;
			} else {
				owner = findOwner(p);
			}
		}
		return owner;
	}

	/**
	 * Set the state of the specified node as well as its child nodes
	 * to synchronized.
	 *
	 * @param node the node whose marks tree is to be updated.
	 */
	public static void clearTreeMarks(CodeElement node) {
		// Every node in the subtree is set to '2'. A null child array counts as no children.
		node.setState('2');
		node.update();

		CodeElement[] children = node.getChildren();
		int size = (children != null) ? children.length : 0;

		for (int i = 0; i < size; i++) {
			clearTreeMarks(children[i]);
		}
	}

	/**
	 * Updates due to changes in tree node item.
	 *
	 */
	public static void updateTree(CodeElement node, DataTypeRepository currentFile) {
		boolean iterChildren = true;

		// A 'U' node is relinked if its model is still in this repository. Otherwise it is
		// unlinked and its subtree is marked 'C'. Its children are skipped because markTree
		// already covered them.
		if (node.getState() == 'U') {
			// The node should be linked to the model or
			// scheduled for deletion.
			ModelElement5 mo = node.getOwner();

			if ((mo != null) && (mo.getRepository() == currentFile)) {
				relinkNode(node, currentFile);
			} else {
				// The node no longer exists in the model.
				// Mark the tree as changed.
				node.setOwner(null);
				iterChildren = false;

				if ((node instanceof CodeField) ||
						(node instanceof CodeMethodBase) ||
						(node instanceof AbstractParameter)) {
					// For members, the change is marked from the owning figure down, so the whole
					// owner subtree is flagged.
					CodeElement owner = findOwner(node);

					markTree(owner, 'C');
				} else {
					markTree(node, 'C');
				}
			}
		} else if (node.getState() == '2') {
			// Ensures that the node has been linked to the model
			ModelElement5 mo = node.getOwner();

			if ((mo != null) && (mo.getRepository() == currentFile)) {
				relinkNode(node, currentFile);
			}
		}

		if (iterChildren) {
			CodeElement[] children = node.getChildren();
			int size = (children != null) ? children.length : 0;

			for (int i = 0; i < size; i++) {
				updateTree(children[i], currentFile);
			}
		}
	}

	/**
	 * Relinks the ancestors of the tree node, then, if the path name of the
	 * node's {@link ModelElement5} differs from the node's, moves the model
	 * under the model of the node's parent.
	 *
	 * @param node the node to be relinked.
	 * @param repository the {@link DataTypeRepository} to which the node is
	 * linked.
	 */
	private static void relinkNode(CodeElement node, DataTypeRepository repository) {
		// Only CompositeNode2 and Figure nodes are relinked, and never the root.
		if ((node instanceof CompositeNode2) || (node instanceof Figure)) {
			// The root node is never relinked.
			if (node instanceof DefaultRootModel) {
				return;
			}

			// The node references a model...
			ModelElement5 model = node.getOwner();

			if ((model != null) && (model.getRepository() == repository)) {
				// Relink the ancestors up to the root
				CodeElement n = node.getParent();

				// Ancestors are relinked first so the parent's model is in place before this model
				// is moved. The walk assumes the chain reaches a DefaultRootModel.
				while (!(n instanceof DefaultRootModel)) {
					relinkNode(n, repository);
					n = n.getParent();
				}

				String treePathName = ModelHelper.getPathName(model);
				String nodePathName = node.getTypeName();

				// A path mismatch means the model is under the wrong owner. It is detached, then
				// attached to the parent node's model. Directly under the root it is only
				// detached.
				if (!treePathName.equals(nodePathName)) {
					// Move the model to the model of the parent tree node.
					ModelElement5 newOwner = null;
					CodeElement owner = node.getParent();

					if (!(owner instanceof DefaultRootModel)) {
						newOwner = owner.getOwner();
					}

					ModelElement5 oldOwner = model.getParentElement();

					if (oldOwner != null) {
						oldOwner.removeChild(model);
					}

					if (newOwner != null) {
						newOwner.addChild(model);
					}
				}
			}
		}
	}

	private static void markTree(CodeElement node, char newState) {
		node.setState(newState);

		CodeElement[] children = node.getChildren();
		int size = (children != null) ? children.length : 0;

		for (int i = 0; i < size; i++) {
			markTree(children[i], newState);
		}
	}
}
