/*
 * A diagram action identified by the kind InitialStateToSequenceDiagram; both constructors defer
 * to the base class.
 */
package app.ui;

public class ModelNode5 extends BaseDiagramAction {

   public ModelNode5() {}

   public String getKind() {
      return "InitialStateToSequenceDiagram";
   }

   public ModelNode5( ModelNode4 handle) {
      super(handle);
   }
}
