/*
 * Base component that carries an enabled flag, a model item, an editor mapping and a label
 * element, each set and read through plain accessors. It starts disabled, with no item, editor or
 * label.
 */
package app.ui;

public abstract class AbstractLabeledItem extends OwnedComponent2 {
	private boolean enabled;

	private ModelElement5 item;

	private ActionStateFlowMapping editor = null;

	private ActionStateElement2 label = null;

	/**
	 * getType and getName7 return null until setLabel or setItem has supplied a value, so callers
	 * must allow for a null name or type.
	 */
	public String getType() {
		if (null != label) {
			return label.getElementType();
		} else {
			return null;
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setLabel(ActionStateElement2 label) {
		this.label = label;
	}

	public String getName7() {
		if (null != item) {
			return item.getName();
		} else {
			return null;
		}
	}

	public void setItem(ModelElement5 item) {
		this.item = item;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public ActionStateFlowMapping getEditor() {
		return editor;
	}

	public AbstractLabeledItem() {
		item = null;
		enabled = false;
	}

	public void setEditor(ActionStateFlowMapping editor) {
		this.editor = editor;
	}

	public ModelElement5 getItem() {
		return item;
	}

	public ActionStateElement2 getLabel() {
		return label;
	}
}
