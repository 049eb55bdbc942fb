package app.ui;

import java.util.Iterator;

/**
 * Builds a model element whose class depends on the enabled (allowChildren) and stereotyped flags.
 */
public class ClassElementFactory2 extends NameModel {

    private boolean stereotyped;

    public ModelElement5 createElement() {
        AbstractDiagramElement table = null;
        // enabled (allowChildren) wins over stereotyped. Only stereotyped gives RelationshipOwner, and
        // neither flag gives OperationImpl.
        if (enabled || stereotyped) {
            if (enabled) {
                table = new ConnectedElement2(typeName, kind,
                        listedNames, this, size(), depth,
                        ordered, typeNames, extraNames, expandable);
            } else {
                table = new RelationshipOwner(typeName, kind,
                        listedNames, this, size(), depth,
                        ordered, typeNames, extraNames, expandable);
            }
        } else {
            // Neither a connected shape nor stereotyped.
            table = new OperationImpl(typeName, kind,
                    listedNames, this, size(), depth,
                    ordered, typeNames, extraNames, expandable);
        }

        // Adds every descriptor's factory in iteration order. An entry that is not a
        // TypeDescriptor throws ClassCastException.
        Iterator i = iterator();
        while (i.hasNext()) {
            TypeDescriptor factory = (TypeDescriptor) i.next();
            table.addPropertyItem(factory.getFactory());
        }

        // The default name is used both as the name and as the documentation.
        table.rename(getDefaultName());
        table.setDocumentation(getDefaultName());
        table.setPropertyValue("stereotype", getDefaultStereotype());
        return table;
    }

    /**
     * Throws ClassCastException if the created element is not a ModelBase.
     */
    public ModelBase getModelBase() {
        return (ModelBase) createElement();
    }

    /**
     * stereotyped is kept here and not passed to the superclass. The other arguments are forwarded
     * in their given order.
     */
    public ClassElementFactory2(String name, boolean nestedEnd2Near, int far, String[] near, int topRight2Left, boolean nestedClassifier, String[] farIsNestable, String[] farCodeSource, boolean nestedEndFlips, boolean stereotyped, boolean nestedEnd1mightBeFar, boolean farFlips) {
        super(name,
                nestedEnd2Near,
                far,
                near,
                topRight2Left,
                nestedClassifier,
                farIsNestable,
                farCodeSource,
                nestedEndFlips,
                nestedEnd1mightBeFar,
                farFlips);
        this.stereotyped = stereotyped;
    }

    public ModelElement5 getModelElement() {
        return createElement();
    }
}
