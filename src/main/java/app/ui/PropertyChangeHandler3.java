/*
 * Hands each property change event to the documentation pane's onPropertyChange.
 */
package app.ui;

class PropertyChangeHandler3 implements java.beans.PropertyChangeListener{
	public void propertyChange(java.beans.PropertyChangeEvent evt){
		documentationPane.onPropertyChange(evt);
	}
    private final DocumentationPane documentationPane;
    PropertyChangeHandler3(DocumentationPane documentationPane){
        this.documentationPane = documentationPane;
    }
}
