/*
 * Integer-valued property node; setValue records the change by firing a property change named
 * after the node, marking it modified and notifying listeners.
 */
package app.ui;

public class PropertyItem extends BaseNode2 {
    private int value;

    public Object getValue() {
        // Boxes the int on each call.
        return new Integer(value);
    }

    public void setValue(int newValue) {
        int old = value;
        value = newValue;
        firePropertyChange(getName(), old, value);
        markModified();
        notifyChanged();
    }

    public String asText() {
        return String.valueOf(value);
    }

    public void copyFrom(BaseNode2 src) {
        // Any source that is not a PropertyItem throws ClassCastException; the copy goes through
        // setValue, so events fire.
        PropertyItem srcPropertyItem = (PropertyItem) src;
        this.setValue(srcPropertyItem.getIntValue());
    }

    public int getIntValue() {
        return value;
    }

    public PropertyItem(String name, boolean isReadOnly) {
        super(name, isReadOnly);
    }
}
