package app.ui;

/**
 * Node holding one value and an optional item array. Only the value changes fire events: setValue
 * fires a property change with the old and new values, then invalidates, then fires a state
 * change, in that order.
 */
public class ValueNode extends BaseNode2 {

	private Object value;
	private Object[] items;

	public ValueNode(String name, boolean fwd_back) {
		super(name, fwd_back);
	}

	/**
	 * target must be a ValueNode, or the cast fails; copying through setValue makes the target
	 * fire its own change events.
	 */
	public void copyTo(BaseNode2 target) {
		Object value = getValueRaw();
		ValueNode target_node = (ValueNode) target;
		target_node.setValue(value);
	}

	public Object[] getItems() {
		return items;
	}

	public Object getValue() {
		return value;
	}

	public Object getValueRaw() {
		return value;
	}

	/**
	 * Null while no value is set, otherwise the value's toString().
	 */
	public String getText() {
		String text = null;
		if (value != null) {
			text = value.toString();
		}
		return text;
	}

	public void setItems(Object[] v) {
		items = v;
	}

	public void setValue(Object v) {
		Object old = value;
		value = v;
		fireChange(getPropertyName(), old, value);
		invalidate();
		fireStateChanged();
	}
}
