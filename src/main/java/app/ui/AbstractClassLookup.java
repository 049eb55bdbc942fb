/*
 * Resolves a type name into a binding by searching model repositories outward from a given
 * element, and stores the name as a literal when nothing matches. The protected accessors fetch a
 * named attribute from a model element and cast it to the type the caller expects.
 */
package app.ui;

public abstract class AbstractClassLookup {
	/**
	 * Stops at the first match across three scopes: the parent's grandparent, the parent of the
	 * current target, then the parent itself. In each scope built-in data types are checked before
	 * elements under "Class". If the current target already has this name, nothing changes.
	 */
	protected static void resolveName(String name, ModelElement5 parent, ValueBinding bindPoint) {
		boolean hasTarget = bindPoint.hasTarget();
		if (hasTarget && bindPoint.getTarget().getName().equals(name))
			return;

		ModelElement5 model = parent.getParent();
		if (model != null) {
			ModelElement5 root = model.getParent();
			if (root != null) {
				DataTypeRepository dataTypes = root.getRepository();
				ModelElement5 classifier = dataTypes.findDataType(name);
				if (classifier == null)
					classifier = root.getChildByName("Class", name);
				if (classifier != null) {
					bindPoint.setTarget(classifier);
					return;					
				}
			}
		}
		
		// This scope is only searched when a target was bound before the call, so it looks beside
		// the previously bound element.
		if (hasTarget) {
			model = bindPoint.getTarget().getParent();
			if (model != null) {
				DataTypeRepository dataTypes = model.getRepository();
				ModelElement5 classifier = dataTypes.findDataType(name);
				if (classifier == null)
					classifier = model.getChildByName("Class", name);
				if (classifier != null) {
					bindPoint.setTarget(classifier);
					return;					
				}
			}
		}

		if (name != null) {
			DataTypeRepository dataTypes = parent.getRepository();
			if (dataTypes != null) {
				ModelElement5 classifier = dataTypes.findDataType(name);
				if (classifier == null)
					classifier = dataTypes.findByNameInFolder("Class", name);
				if (classifier != null) {
					bindPoint.setTarget(classifier);
					return;					
				}
			}
		}

		bindPoint.setLiteral(name);
	}

	protected NamedElementNode getModelNode(ModelElement5 model, String label) {
		return (NamedElementNode)model.getAttribute(label);
	}

	protected RequiredFlagRenderer getModelPort(ModelElement5 model, String label) {
		return (RequiredFlagRenderer)model.getAttribute(label);
	}

	protected BooleanOption2 getModelAttribute(ModelElement5 model, String label) {
		return (BooleanOption2)model.getAttribute(label);
	}

	protected NamedItem9 getModelGraph(ModelElement5 model, String label) {
		return (NamedItem9)model.getAttribute(label);
	}

	public abstract ModelElement5 getRoot();

	protected ValueBinding getModelClassifier(ModelElement5 model, String label) {
		return (ValueBinding)model.getAttribute(label);
	}
}
