/*
 * Typed element pairing a diagram element with a target diagram name; getType returns the same
 * text as TYPE, so callers can compare against it.
 */
package app.ui;

public class SendToNewDiagramEvent extends TypedElement2 {
   private String diagramName;
   public static final String TYPE = "SendToNewDiagramInfo";

   public String getDiagramName() {
      return diagramName;
   }

   public String getType() {
      return "SendToNewDiagramInfo";
   }

   public SendToNewDiagramEvent(DiagramElement5 diagramElement5, String string) {
      super(diagramElement5);
      diagramName = string;
   }
}
