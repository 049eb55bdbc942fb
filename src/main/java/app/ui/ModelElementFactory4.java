/*
 * Finds and creates children of one parent model element. findChild and getRoot use the kind
 * "Class", and getByName and getModel use "Package". getRoot and getModel create a new child on
 * every call instead of returning an existing one.
 */
package app.ui;

class ModelElementFactory4 implements ModelHolder3 {

    private final ModelTreeBuilder owner;

    private ModelElement5 parent;

    public ModelElement5 findChild(String name) {
        return parent.getChildByName("Class", name);
    }

    public ModelElement5 getRoot() {
        ModelElement5 el = parent.createChild("Class");
        return el;
    }

    public ModelElement5 getByName(String name) {
        return parent.getChildByName("Package", name);
    }

    public ModelElement5 getModel() {
        return parent.createChild("Package");
    }

    ModelElementFactory4(ModelTreeBuilder owner, ModelElement5 parent) {
        this.owner = owner;
        this.parent = parent;
    }
}
