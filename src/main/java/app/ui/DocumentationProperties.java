/*
 * Reads and writes a model element's "documentation" string and "connectToCodeModel" integer
 * properties, and fetches a property binding cast to ValueBinding; it holds no state of its own.
 */
package app.ui;

public class DocumentationProperties {

	public String getDocumentation(ModelElement5 me) {
		return me.getStringProperty("documentation");
	}

	public void setDocumentation(ModelElement5 me, String aValue) {
	      me.setStringProperty("documentation",aValue);
	}

	protected ValueBinding bindingOf(ModelElement5 sourceElement, String propertyName) {
		return (ValueBinding) sourceElement.getBinding(propertyName);
	}

	public int getConnectToCodeModel(ModelElement5 me) {
		return me.getIntProperty("connectToCodeModel");
	}

	public void setConnectToCodeModel(ModelElement5 me, int i) {
		me.setIntProperty("connectToCodeModel",i);
	}


}
