package app.ui;

import java.util.Iterator;

/**
 * Builds a model element whose class depends on the connectedShape and stereotyped flags.
 */
public class ClassElementFactory2 extends NameModel {

    private boolean stereotyped;

    public ModelElement5 createElement() {
        ConnectedItem table = null;
        // connectedShape wins over stereotyped. Only stereotyped gives RelationshipOwner, and
        // neither flag gives OperationImpl.
        if (connectedShape || stereotyped) {
            if (connectedShape) {
                table = new ConnectedElement2(elementType, elementId,
                        elementCaption, this, super.getDefinition(), toolTip,
                        parentTypes, childTypes, connectable, resizable);
            } else {
                table = new RelationshipOwner(elementType, elementId,
                        elementCaption, this, super.getDefinition(), toolTip,
                        parentTypes, childTypes, connectable, resizable);
            }
        } else {
            // Neither a connected shape nor stereotyped.
            table = new OperationImpl(elementType, elementId,
                    elementCaption, this, super.getDefinition(), toolTip,
                    parentTypes, childTypes, connectable, resizable);
        }

        // Adds every descriptor's factory in iteration order. An entry that is not a
        // TypeDescriptor throws ClassCastException.
        Iterator i = descriptors.iterator();
        while (i.hasNext()) {
            TypeDescriptor factory = (TypeDescriptor) i.next();
            table.addFactory(factory.getFactory());
        }

        // defaultText is used both as the name and as the documentation.
        table.rename(defaultText);
        table.setDocumentation(defaultText);
        table.setPropertyValue("stereotype", getStereotypeName());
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
