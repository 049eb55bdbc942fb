package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.Vector;

/**
 * Decides which class model changes need handling and which classes a change reaches.
 * isRequiredToHandle accepts a fixed set of property names. For "parentChanged" it also compares
 * the old and new parent, and for the two "toRelationshipEnd" events it checks the navigable flag
 * of the linked end. getClassModels always returns the changed element first and, for a "name"
 * change only, appends classes reached through its generalizations and associations.
 */
public class ClassModelProvider implements ModelChangeHandler3 {

	/**
	 * Returns the given element and, for a "name" change, the related classes that have to be updated too.
	 * 
	 * @param element
	 *            the changed model element
	 * @param propertyName
	 *            the changed property
	 * @return the affected model elements
	 */
	public ModelElement5[] getClassModels(ModelElement5 element, String propertyName) {
		Vector list = new Vector();
		list.add(element);
		// Worked out once; each related class below is kept or dropped by comparing its interface
		// status with this one.
		boolean isJavaInterface = JavaClassDeclarer.isJavaInterface(element);
		if ("name".equals(propertyName)) {
			ModelElement5 affectedModel;
			ModelElement5[] generalizations = ModelHelper.getGeneralizationItems(element);
			// Walks the generalizations from last to first, so affected classes are appended in
			// reverse order. A target is kept only if it is a "Class" element of the same kind,
			// interface with interface or class with class. Example: renaming an interface whose
			// generalization points to a plain class adds nothing.
			for (int i = generalizations.length - 1; i >= 0; i--) {
				ElementRuleSet generalization = (ElementRuleSet) generalizations[i];
				affectedModel = generalization.getToElements();
				if ("Class".equals(affectedModel.getElementType())) {
					boolean targetIsJavaInterface = JavaClassDeclarer.isJavaInterface(affectedModel);
					if (isJavaInterface && targetIsJavaInterface) {
						list.add(affectedModel);
					} else if (!isJavaInterface && !targetIsJavaInterface) {
						list.add(affectedModel);
					}
				}
			}
			ModelElement5[] associations = ModelHelper.getAssociationItems(element);
			// An association adds its target only when the renamed element is an interface and the
			// target "Class" is not, so a plain class's associations never add anything.
			for (int i = associations.length - 1; i >= 0; i--) {
				ElementRuleSet association = (ElementRuleSet) associations[i];
				affectedModel = association.getToElements();
				if ("Class".equals(affectedModel.getElementType())) {
					boolean targetIsJavaInterface = JavaClassDeclarer.isJavaInterface(affectedModel);
					if (isJavaInterface && !targetIsJavaInterface) {
						list.add(affectedModel);
					}
				}
			}
		}
		// Duplicates are not filtered, so a class reached by two relationships appears twice.
		return (ModelElement5[]) list.toArray(new ModelElement5[list.size()]);
	}

	public String getModelType() {
		return "Class";
	}

	public void perform(PropertyChangeEvent event) {
	}

	public boolean isRequiredToHandle(PropertyChangeEvent event) {
		String propertyName = event.getPropertyName();
		Object newValue = event.getNewValue();
		Object oldValue = event.getOldValue();
		if ("name".equals(propertyName)) {
			return true;
		} else if ("abstract".equals(propertyName)) {
			return true;
		} else if ("visibility".equals(propertyName)) {
			return true;
		} else if ("javaDetail".equals(propertyName)) {
			return true;
		} else if ("parentChanged".equals(propertyName)) {
			// Compares by identity: an event whose old and new parent are the same object is
			// ignored.
			return newValue != oldValue;
		} else if ("childAdded".equals(propertyName)) {
			return true;
		} else if ("childRemoved".equals(propertyName)) {
			return true;
		} else if ("toRelationshipAdded".equals(propertyName)) {
			return true;
		} else if ("toRelationshipRemoved".equals(propertyName)) {
			return true;
		} else if ("toRelationshipEndAdded".equals(propertyName)) {
			// The new end of an added link, or the old end of a removed one below, is resolved,
			// and only navigable ends count; any value that is not a ModelElementLink makes the
			// cast throw.
			return UmlAssociationEnd.hasNavigableFlag(ModelHelper.resolveEndElement((ModelElementLink) newValue));
		} else if ("toRelationshipEndRemoved".equals(propertyName)) {
			return UmlAssociationEnd.hasNavigableFlag(ModelHelper.resolveEndElement((ModelElementLink) oldValue));
		} else if ("fromRelationshipEndAdded".equals(propertyName)) {
			return true;
		} else if ("fromRelationshipEndRemoved".equals(propertyName)) {
			return true;
		}
		// Every other property name, including null, is ignored.
		return false;
	}

}
