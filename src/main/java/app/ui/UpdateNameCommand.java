/*
 * Renames a Class model element from the old name in the model object to the new name in the tag.
 * It finds the class under the element resolved from the context's parent, or through the
 * repository when none resolves.
 */
package app.ui;

public class UpdateNameCommand extends ClassElement {

	public void apply(ChangeRecorder manager) {
		DataTypeRepository repository = getRepository();
		CodeElement context = getContext().getParent();

		ModelElement5 associatedElement = null;
		// Composite nodes find their element through association lookup. Any other target is cast
		// to Figure.
		if (context instanceof CompositeNode2) {
			associatedElement = ModelHelper.lookupAssociation(repository, ((CompositeNode2) context));
		} else {
			associatedElement = resolve(((Figure) context));
		}

		// Both values are cast to String, so the model object and the tag must each hold a class
		// name.
		String oldValue = (String) getModelObject();
		String newValue = (String) getTag();

		ModelElement5 child = null;
		if (associatedElement != null) {
			child = associatedElement.getChildByName("Class", oldValue);
		} else {
			child = repository.findByNameAndType("Class", oldValue, null);
		}
		child.setName(newValue);
	}

	public String getName() {
		return "Update_Name";
	}

}
