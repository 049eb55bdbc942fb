package app.ui;

import java.util.Iterator;

public class ClassBuilder extends NameModel {

    protected int depth;

    /**
     * Builds a new link from the current fields and adds one factory per attribute descriptor;
     * label and stereotype are set after construction.
     */
    public ModelEntity build() {
        AbstractDiagramElement out = new ModelElementLink(name, documentation, visibility, depth, this, getOwner(), isAbstract, isStatic, isLeaf, isFinal, isDerived);

        Iterator it = attributes.iterator();
        while (it.hasNext()) {
            out.addFactory(((TypeDescriptor) it.next()).getFactory());
        }
        out.rename(label);
        out.setStringProperty("stereotype", getStereotype());
        return out;
    }

    public ClassBuilder(String name, boolean isAbstract, int visibility, String[] attributes, int depth, boolean isFinal, String[] operations, String[] stereotype,
            boolean isStatic, boolean isLeaf, boolean isDerived) {
        super(name, isAbstract, visibility, attributes, depth, isFinal, operations, stereotype, isStatic, isLeaf, isDerived);
        // Every builder starts with these two ends, in this order.
        addEnd(new EndModelElementDescriptor());
        addEnd(new RelationshipEndFactory());
    }
    public void setDepth(int aDepth) {
        depth = aDepth;
    }
    public ModelElementLink buildTyped() {
        // The cast holds because build always creates a ModelElementLink.
        return (ModelElementLink) build();
    }
}
