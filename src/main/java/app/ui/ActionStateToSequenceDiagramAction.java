/*
 * A diagram action whose kind is always the string ActionStateToSequenceDiagram, carrying a text
 * value that stays null until setText is called.
 */
package app.ui;

public class ActionStateToSequenceDiagramAction extends BaseDiagramAction {
	
	private String text = null;
	
	public ActionStateToSequenceDiagramAction() { super(); }
	
	public String getKind() {
		
		return "ActionStateToSequenceDiagram";
	
	}
	
	public void setText(String text) {
		
		this.text = text;
	
	}
	
	public String getText() {
		
		return text;
	
	}
	
	public ActionStateToSequenceDiagramAction(ModelNode4 sourceNode) { super(sourceNode); }

}
