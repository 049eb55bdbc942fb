/*
 * Hands every property change event it receives straight to the ElementListModel's
 * onPropertyChange, without filtering.
 */
package app.ui;

/**
 * Forwards every property change event of a listed element or its children to the feature list
 * model.
 */
class PropertyChangeHandler4 implements java.beans.PropertyChangeListener {
	public void propertyChange(java.beans.PropertyChangeEvent evt) {
		model.onPropertyChange(evt);
	}

	private final ElementListModel model;

	PropertyChangeHandler4(ElementListModel model) {
		this.model = model;
	}
}
