/*
 * Supplies a fixed diagram element type string for this link decorator subclass.
 */
package app.ui;

public class SequenceSynchMessageUIModel extends ActivityLinkDecorator {
   public String getDiagramElementType() {
      return "SequenceSynchMessageUIModel";
   }
}
