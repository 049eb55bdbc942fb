/*
 * A ModelNode4 subtype whose getKind always returns one fixed string; both constructors only call
 * super.
 */
package app.ui;

public class FlowToSequenceMessage extends ModelNode4 {

  public String getKind(){
     return "FlowOfEventToSequenceMessage";
   }

   public FlowToSequenceMessage()
   {
     super();
   }

   public FlowToSequenceMessage(ModelNode4 model)
   {
     super(model);
   }

}
