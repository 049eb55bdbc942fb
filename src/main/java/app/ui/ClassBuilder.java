/*
 * Turns the inherited name model's fields and descriptor collection into a ModelElementLink. build
 * passes the fields, the descriptor count and both depth values to the link's constructor, then
 * adds one property item per remaining TypeDescriptor. The constructor removes two descriptor
 * kinds first, so build never adds factories for them.
 */
package app.ui;

import java.util.Iterator;

public class ClassBuilder extends NameModel {

    /**
     * Hides the inherited depth. Only setDepth changes this one, so it stays 0 until then, while
     * super.depth holds the constructor argument.
     */
    protected int depth;

    /**
     * Builds a new link from the current fields and adds one factory per attribute descriptor;
     * the default name and stereotype are set after construction.
     */
    public ModelElement5 build() {
        AbstractDiagramElement out = new ModelElementLink(typeName, kind, listedNames, depth, this, size(), super.depth, ordered, typeNames, extraNames, expandable);

        Iterator it = iterator();
        while (it.hasNext()) {
            out.addPropertyItem(((TypeDescriptor) it.next()).getFactory());
        }
        out.rename(getDefaultName());
        out.setStringProperty("stereotype", getDefaultStereotype());
        return out;
    }

    public ModelElement5 getModelElement() {
        return build();
    }

    public ClassBuilder(String name, boolean isAbstract, int visibility, String[] attributes, int depth, boolean isFinal, String[] operations, String[] stereotype,
            boolean isStatic, boolean isLeaf, boolean isDerived) {
        super(name, isAbstract, visibility, attributes, depth, isFinal, operations, stereotype, isStatic, isLeaf, isDerived);
        remove(new EndModelElementDescriptor());
        remove(new RelationshipEndFactory());
    }
    public void setDepth(int aDepth) {
        depth = aDepth;
    }
    public ModelElementLink buildTyped() {
        // The cast always holds because build creates a ModelElementLink.
        return (ModelElementLink) build();
    }
}
