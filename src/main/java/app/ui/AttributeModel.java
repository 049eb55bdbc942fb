/*
 * Wraps one attribute model element and exposes its visibility, type, name and initial value as
 * plain strings. These are read and written through AbstractClassLookup helpers keyed by property
 * name. Two wrappers are equal when their elements share an id.
 */
package app.ui;

public class AttributeModel extends AbstractClassLookup implements Visibility {

    /**
     * The stored "Unspecified" comes back as null, and setVisibility turns null back into
     * "Unspecified", so the two calls round-trip.
     */
    public String getVisibility() {
        String visibility = getVisibilityProperty().getName();
        if (visibility.equals("Unspecified")) {
            visibility = null;
        }
        return visibility;
    }

    public void setVisibility(String visibility) {
        if (visibility == null) {
            visibility = "Unspecified";
        }
        NamedItem9 visibilityProperty = getVisibilityProperty();
        visibilityProperty.setName(visibility);
    }

    private NamedItem9 getVisibilityProperty() {
        return getModelGraph(element, "visibility");
    }

    /**
     * Fixed at construction; it is also the basis of equality.
     */
    private final ModelElement5 element;

    public AttributeModel(ModelElement5 element) {
        this.element = element;
    }

    public boolean equals(Object obj) {
        boolean ret = false;
        if (obj instanceof AttributeModel
                && ((AttributeModel) obj).element.getId().equals(element.getId())) {
            ret = true;
        }
        return ret;
    }

    public String getType() {
        ValueBinding typeProperty = getTypeProperty();
        return typeProperty.getLiteralValue();
    }

    public void setType(String typeValue) {
        ValueBinding typeProperty = getTypeProperty();
        // resolveName resolves the type text against this element and binds the result into the
        // type property.
        resolveName(typeValue, element, typeProperty);
    }

    private ValueBinding getTypeProperty() {
        return getModelClassifier(element, "type");
    }

    public String getName() {
        return element.getName();
    }

    public void setName(String name) {
        element.setName(name);
    }

    /**
     * Maps visibility to its prefix: public gives "+", private "-" and protected "#". Anything
     * else, including unspecified (null), gives a single space.
     */
    public String getModifier() {
        String visibility = getVisibility();
        String symbol = null;
        if ("public".equals(visibility)) {
            symbol = "+";
        } else if ("private".equals(visibility)) {
            symbol = "-";
        } else if ("protected".equals(visibility)) {
            symbol = "#";
        } else {
            symbol = " ";
        }
        return symbol;
    }

    public ModelElement5 getRoot() {
        return element;
    }

    /**
     * Reads the node's label, while setInitialValue below writes the node's name.
     */
    public String getInitialValue() {
        NamedElementNode initialValueProperty = getInitialValueProperty();
        return initialValueProperty.getLabel();
    }


    public void setInitialValue(String value) {
        NamedElementNode initialValueProperty = getInitialValueProperty();
        initialValueProperty.setName(value);
    }

    private NamedElementNode getInitialValueProperty() {
        return getModelNode(element, "initialValue");
    }

}
