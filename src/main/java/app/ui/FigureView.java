/*
 * Adds nothing to AssociationEndListener2 beyond passing the parent panel through.
 */
package app.ui;

public class FigureView extends AssociationEndListener2 {
   public FigureView(DiagramPanelAdapter parent) {
      super(parent);
   }
}
