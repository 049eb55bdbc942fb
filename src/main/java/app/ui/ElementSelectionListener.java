package app.ui;

/**
 * Forwards diagram events to the main controller.
 */
class ElementSelectionListener implements SelectionListener10 {
   private MainController editor;

   /**
    * Added diagrams (the XMI import reports the first imported one) are opened by the controller's
    * diagram manager.
    */
   public void onAdded(AbstractDiagram diagram) {
      this.editor.getDiagramManager().openDiagram(diagram);
   }

   /**
    * The frame showing the removed diagram is deactivated, not closed.
    */
   public void onRemoved(AbstractDiagram diagram) {
      Log.logLine("layoutDiagram not yet implemented: " + diagram);
      ManagedInternalFrame openedDiagram = this.editor.getDesktop().findFrame(diagram);
      if (openedDiagram == null) {
         return;
      }
      try {
         openedDiagram.setSelected(false);
      } catch (java.beans.PropertyVetoException e) {
      }
   }

   public ElementSelectionListener(MainController editor) {
      this.editor = editor;
   }
}
