/*
 * A tree node whose refresh method has an empty body, so calling it changes nothing.
 */
package app.ui;

/**
 * Use case to sequence diagram step when only the sequence diagram is left (DiagramFactory, one
 * id only): nothing to do, as ResettableComponent2 and NoOpAction in the other conversions.
 */
public class UseCaseSequenceNoOp extends TreeNodeBase {
  public void refresh() {
  }
}
