/*
 * Wraps an xs:complexType element, treating its xs:attribute children as a collection and its
 * single xs:choice, xs:sequence or xs:all child as the content model. Every accessor delegates to
 * the base class by tag name, so attributes and model are read from the element's children on each
 * call. getModel looks for choice, then sequence, then all, and setModel lets only one of them
 * exist. The abstract and mixed flags come from the element's attributes, and anything other than
 * "true" reads as false.
 */
import java.util.Iterator;

public class ComplexTypeNode extends NamedXmlElement implements ElementCollection2 {
    protected static final String ABSTRACT_ATTR = "abstract";
    public static final String COMPLEX_TYPE_TAG = "xs:complexType";
    protected static final String MIXED_ATTR = "mixed";

    ComplexTypeNode(XmlElementWrapper element) {
        super(element);
    }

    public int indexOf(AttributeDecl attribute) {
        return super.compareValue("xs:attribute", attribute);
    }

    public boolean hasChoiceModel() {
        return getModel() instanceof ChoiceElement;
    }

    public AllModel getAll() {
        return (AllModel) super.addChild("xs:all");
    }

    public AllModel getAllModel() {
        SchemaParticleElement model = getModel();
        return model instanceof AllModel ? (AllModel) model : null;
    }

    public void setMixed(boolean mixed) {
        getNode().setBooleanAttribute("mixed", mixed);
    }

    public void remove(AttributeDecl attribute) {
        super.insertChild(attribute);
    }

    public ChoiceElement getChoice() {
        return (ChoiceElement) super.addChild("xs:choice");
    }

    public int size() {
        return super.countChildren("xs:attribute");
    }

    public void setAbstract(boolean isAbstract) {
        getNode().setBooleanAttribute("abstract", isAbstract);
    }

    public SequenceGroup getSequence() {
        return (SequenceGroup) super.addChild("xs:sequence");
    }

    /**
     * An absent value reads as false; a value other than "true" or "false" is removed from the
     * element as a side effect and also reads as false, so a later call finds no attribute.
     */
    public boolean isAbstract() {
        String value = getNode().getString("abstract");
        if (value == null) {
            return false;
        } else if ("true".equals(value)) {
            return true;
        } else if ("false".equals(value)) {
            return false;
        } else {
            getNode().removeAttribute2("abstract");
            return false;
        }
    }

    public Iterator iterator5() {
        return super.getChildren("xs:attribute").iterator();
    }

    public boolean hasAllModel() {
        return getModel() instanceof AllModel;
    }

    /**
     * Null clears every choice, sequence and all child; a non-null model is inserted only when
     * none exists, otherwise UnsupportedOperationException is thrown, so replacing a model needs a
     * null call first.
     */
    public void setModel(SchemaParticleElement model) {
        if (model == null) {
            super.removeChildren("xs:choice");
            super.removeChildren("xs:sequence");
            super.removeChildren("xs:all");
        } else {
            if (super.countChildren("xs:choice") == 0 && super.countChildren("xs:sequence") == 0
                    && super.countChildren("xs:all") == 0) {
                super.insertChild(model);
            } else {
                throw new UnsupportedOperationException("Only allow one Model in ComplexType");
            }
        }
    }

    public boolean isMixed() {
        String value = getNode().getString("mixed");
        if (value == null) {
            return false;
        } else if ("true".equals(value)) {
            return true;
        } else if ("false".equals(value)) {
            return false;
        } else {
            getNode().removeAttribute2("mixed");
            return false;
        }
    }

    public void add(AttributeDecl attribute) {
        super.appendChild(attribute);
    }

    /**
     * Returns the model only when it is a sequence, else null; the choice and all variants work
     * the same way.
     */
    public SequenceGroup getSequenceModel() {
        SchemaParticleElement model = getModel();
        return model instanceof SequenceGroup ? (SequenceGroup) model : null;
    }

    public boolean hasSequence() {
        return getModel() instanceof SequenceGroup;
    }

    /**
     * Returns the first attribute whose name equals the argument, or null; the argument must not
     * be null, since equals is called on it.
     */
    public AttributeDecl getByName2(String name) {
        AttributeDecl found = null;
        Iterator iterator = iterator5();
        while (iterator.hasNext()) {
            AttributeDecl attribute = (AttributeDecl) iterator.next();
            if (name.equals(attribute.getName())) {
                found = attribute;
                break;
            }
        }
        return found;
    }

    /**
     * When several model kinds are present, choice wins over sequence and sequence over all; null
     * means no model.
     */
    public SchemaParticleElement getModel() {
        SchemaNode child = super.getChildAt("xs:choice", 0);
        if (child == null) {
            child = super.getChildAt("xs:sequence", 0);
        }
        if (child == null) {
            child = super.getChildAt("xs:all", 0);
        }
        return (SchemaParticleElement) child;
    }

    public ChoiceElement getChoiceModel() {
        SchemaParticleElement model = getModel();
        return model instanceof ChoiceElement ? (ChoiceElement) model : null;
    }

    public AttributeDecl getFirst() {
        return getEntry2(true);
    }

    public AttributeDecl getEntry2(boolean create) {
        return (AttributeDecl) super.createChild("xs:attribute", create);
    }

    public AttributeDecl getAt2(int index) {
        return (AttributeDecl) super.getChildAt("xs:attribute", index);
    }

    public boolean hasModelGroup() {
        return super.countChildren("xs:choice") > 0 || super.countChildren("xs:sequence") > 0
                || super.countChildren("xs:all") > 0;
    }
}
