/*
 * Adapts a DataTypeRepository to ModelHolder3 for class and package elements. findChild and
 * getByName look up a "Class" or "Package" by name with no container. getRoot and getModel each
 * create and add a new element of that type.
 */
package app.ui;

class ModelElementFinder implements ModelHolder3 {
	private final ModelTreeBuilder owner;
	private DataTypeRepository repository;

	ModelElementFinder(ModelTreeBuilder owner, DataTypeRepository repository) {
		this.owner = owner;
		this.repository = repository;
	}

	public ModelElement5 findChild(String name) {
		return this.repository.findByNameAndType("Class", name, (ContainerElement2)null);
	}

	public ModelElement5 getRoot() {
		return this.repository.createAndAdd("Class", true);
	}

	public ModelElement5 getByName(String name) {
		return this.repository.findByNameAndType("Package", name, (ContainerElement2)null);
	}

	public ModelElement5 getModel() {
		return this.repository.createAndAdd("Package", true);
	}
}
