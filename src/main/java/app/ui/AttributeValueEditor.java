/*
 * Builds the display text of an integer property of a model element, hiding the value when it
 * equals the node type of the meta-type entry found under the property's name, unless
 * showWhenDefault is set.
 */
package app.ui;

public class AttributeValueEditor extends NamedProperty {
    public boolean isEmpty() {
        return showWhenDefault;
    }

    protected String formatValue(String name, Object bean) {
        if(bean instanceof ModelElement5) {
            return Integer.toString(((ModelElement5) bean).getIntProperty(name));
        }
        return null;
    }

    public String getDisplayText() {
        Object bean = getValue();
        if(bean != null) {
            // Beans that are not ModelElement5 format to null, which matchesAttribute rejects, so
            // that null text reaches cleanNewLines.
            String value = formatValue(getName(), bean);
            if(isEmpty()) {
                return cleanNewLines(value);
            }
            if(!matchesAttribute(bean, getName(), value)) {
                return cleanNewLines(value);
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Here value receives the property name and typeName the formatted number; a node type of 3
     * matches the text "3" and hides it.
     */
    protected boolean matchesAttribute(Object bean, String value, String typeName) {
        if((bean == null) || !(bean instanceof ModelElement5) || (value == null) || (value.length() <= 0) || (typeName == null) || (typeName.length() <= 0)) {
            return false;
        }
        TypeDescriptor type = ((ModelElement5) bean).getMetaType().findByName(value);
        if(type instanceof NodeTool) {
            int reference = ((NodeTool) type).getNodeType();
            if(Integer.toString(reference).equals(typeName)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public AttributeValueEditor() {
        setFactory(new DefaultValueResolver());
    }
}
