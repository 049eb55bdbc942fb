/*
 * Stereotype controller that shows the label in italics whenever the selected element has the
 * "abstract" property, and holds an integer mode that starts at 1.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

public class AbstractModeProperty extends StereotypeController {
	public static final int MODE_ONE = 1;
	public static final int MODE_TWO = 2;
	public static final int MODE_THREE = 3;
	public static final int MODE_FOUR = 4;
	
	private int mode = MODE_ONE;


	private void updateAbstractFlag() {
		if (getModelElement() != null && getModelElement().getSelectedElement() != null) {
			getModelElement().getLabelView().
				setItalic(getModelElement().getSelectedElement().hasProperty("abstract"));
		}
	}

	/**
	 * Only "abstract" changes refresh the italics; every other property goes to the superclass.
	 */
	protected void onPropertyChange(PropertyChangeEvent e) {
		String property = e.getPropertyName();
		if ("abstract".equals(property))
			updateAbstractFlag();
		else
			super.onPropertyChange(e);
	}

	/**
	 * Refreshes italics at once, so a newly attached element shows its state before any change
	 * event.
	 */
	public void setModelElement(ModelElement5 element) {
		super.setModelElement(element);
		updateAbstractFlag();
	}

    public int getMode() {
        return mode;
    }

    public AbstractModeProperty(ComponentHeaderPanel header) {
        super(header);
    }

    public AbstractModeProperty() {
        super(null);
    }

    public void setMode(int id) {
        mode = id;
    }
}
