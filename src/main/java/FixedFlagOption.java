/**
 * Schema node with a "fixed" attribute stored as a strict "true"/"false" string.
 */
public abstract class FixedFlagOption extends SchemaNode {

    protected static final String FIXED_KEY = "fixed";
    protected static final String VALUE_KEY = "value";

    /**
     * Check if the property is fixed
     */
    @SuppressWarnings("unchecked")
    public boolean isFixed() {
        // A missing attribute means not fixed.
        String attrStr = getNode().getString(FIXED_KEY);
        if (attrStr == null) {
            // Attribute not found, default is false
            return false;
        }
        // The match is case-sensitive, so "TRUE" counts as invalid and is removed from the node.
        if ("true".equals(attrStr)) {
            return true;
        } else if ("false".equals(attrStr)) {
            return false;
        } else {
            // The value is not true/false -> remove it and use the default
            getNode().removeAttribute2(FIXED_KEY);
            return false;
        }
    }

    /**
     * Set the "fixed" attribute of the property
     */
    @SuppressWarnings("unchecked")
    public void setFixed(boolean value) {
        getNode().setBooleanAttribute(FIXED_KEY, value);
    }

    FixedFlagOption(XmlElementWrapper node) {
        super(node);
    }

}
