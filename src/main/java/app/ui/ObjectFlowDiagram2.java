package app.ui;

public class ObjectFlowDiagram2 extends Connector2 {
    public ObjectFlowDiagram2() {
        super("ObjectFlow");
    }

    /**
     * A fresh instance of the same type receives this element's state through copyStateTo.
     */
    public DiagramElement5 copyElement() {
        ObjectFlowDiagram2 copy = new ObjectFlowDiagram2();

        copyStateTo(copy);
        return copy;
    }
}
