/*
 * Diagram action whose kind string is FinalStateToSequenceDiagram; the target is optional at
 * construction.
 */
package app.ui;

public class FinalStateSequenceDiagramType extends BaseDiagramAction {
    public FinalStateSequenceDiagramType(ModelNode4 target) {
        super(target);
    }

    public FinalStateSequenceDiagramType() {
    }

    public String getKind() {
        return "FinalStateToSequenceDiagram";
    }
}
