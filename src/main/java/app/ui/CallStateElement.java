/*
 * Diagram shape of kind "CallState"; copyElement builds a fresh instance and fills it through
 * copyTo.
 */
package app.ui;

public class CallStateElement extends ShapeElement {

    public CallStateElement() {
        super("CallState");
    }

    public DiagramElement5 copyElement() {
        CallStateElement cse = new CallStateElement();
        copyTo(cse);
        return cse;
    }
}
