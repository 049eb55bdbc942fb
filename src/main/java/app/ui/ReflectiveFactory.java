/*
 * Type descriptor reporting ModelReferenceItem as its type. getFactory builds a fresh item from
 * the descriptor's name and required flag on every call.
 */
package app.ui;

public class ReflectiveFactory extends TypeDescriptor {

	public ReflectiveFactory(String name, boolean childElement) {
		super(name, childElement);
	}

	public Class getType() {
		return ModelReferenceItem.class;
	}

	public ModelReferenceItem createDefaultProvider() {
		return new ModelReferenceItem(getName(), isRequired());
	}

	public BaseNode2 getFactory() {
		return createDefaultProvider();
	}

}
