/*
 * Reads and writes a model element's name, script and recurrence condition. The script and the
 * condition are stored on the element selected through the root's "actionType" port. When there is
 * no action type or no selected element, the getters return null and the setters do nothing.
 */
package app.ui;

public class RecurrenceScriptModel extends AbstractClassLookup {

	private ModelElement5 modelElement;

	protected NamedElementNode findScriptTag() {
		ElementChoice choice = findActionTypeTag();
		if (choice == null) {
			return null;
		}
		ModelElement5 value = choice.getSelectedElement();
		if (value == null) {
			return null;
		}
		return getModelNode(value, "script");
	}

	protected NamedElementNode findRecurrenceConditionTag() {
		ElementChoice choice = findActionTypeTag();
		if (choice == null) {
			return null;
		}
		ModelElement5 value = choice.getSelectedElement();
		if (value == null) {
			return null;
		}
		return getModelNode(value, "recurrenceCondition");
	}

	public RecurrenceScriptModel(ModelElement5 root) {
		super();
		this.modelElement = root;
	}

	/**
	 * Looked up again on every call rather than stored, so a change to the action type selection
	 * shows up at once.
	 */
	private ElementChoice findActionTypeTag() {
		return getModelPort(getRoot(), "actionType");
	}

	public ModelElement5 getRoot() {
		return modelElement;
	}

	public String getElementName(){
		return getRoot().getName();
	}

	public String getRecurrenceCondition(){
		NamedElementNode value = findRecurrenceConditionTag();
		if (value != null) {
			return value.getLabel();
		}
		return null;
	}

	public String getScript(){
		NamedElementNode value = findScriptTag();
		if (value != null) {
			return value.getLabel();
		}
		return null;
	}

	public void setElementName(String value){
		getRoot().setName(value);
	}

	public void setRecurrenceCondition(String value){
		NamedElementNode node = findRecurrenceConditionTag();
		if (node != null) {
			node.setName(value);
		}
	}

	public void setScript(String value){
		NamedElementNode node = findScriptTag();
		if (node != null) {
			node.setName(value);
		}
	}

}
