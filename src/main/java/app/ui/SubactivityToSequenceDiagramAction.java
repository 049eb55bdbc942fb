/*
 * A diagram action whose kind string is SubactivityStateToSequenceDiagram; the second constructor
 * passes a source node up.
 */
package app.ui;

public class SubactivityToSequenceDiagramAction extends BaseDiagramAction{
	public java.lang.String getKind(){
		return "SubactivityStateToSequenceDiagram";
	}
	public SubactivityToSequenceDiagramAction(){}
	public SubactivityToSequenceDiagramAction(ModelNode4 source){
		super(source);
	}
}
