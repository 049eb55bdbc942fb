package app.ui;

import java.awt.Component;

/**
 * One editable property, with its value, text form, editor and optional choices.
 */
public interface EditableValue {
	String getDisplayName2();
	String getKey();	
	Object getValue();
	/**
	 * Get the class of the value.
	 */
	Class getValueClass();
	void setValue(Object o);
	void setValueText(String text);
	
	/**
	 * Return the component for this property.
	 * @return a component
	 */
	Component getEditorComponent();
	
	/**
	 * Whether the value may be edited.
	 */
	boolean isEditable();
	
	/**
	 * Return the tooltip.
	 * @return a String
	 */
	String getTooltip();
	
	String[] getChoices();
}
