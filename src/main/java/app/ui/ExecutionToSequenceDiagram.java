/*
 * A ModelNode4 whose kind is the fixed name ExecutionToSequenceDiagram; the second constructor
 * passes another node to the superclass.
 */
package app.ui;

public class ExecutionToSequenceDiagram extends ModelNode4 {
    public String getKind() {
        return "ExecutionToSequenceDiagram";
    }

    public ExecutionToSequenceDiagram() {
    }

    public ExecutionToSequenceDiagram(ModelNode4 source) {
        super(source);
    }
}
