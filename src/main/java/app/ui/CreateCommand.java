/*
 * Undoable creation of a connector. Undo removes the connector from its diagram, and also its
 * label view when the label shares the connector's parent, recording both stacking positions. Redo
 * adds them back at those positions. Both steps raise the diagram's undoing flag around the work,
 * disable the tool controller, hide the context menu and repaint. Redo uses the container and
 * positions that undo stored, so it must follow an undo.
 */
package app.ui;

public class CreateCommand extends AbstractUndoableAction
{
   /**
    * Recorded by undo so that redo restores the label view only if undo removed it.
    */
   private boolean wasAttached = false;
   private DiagramCanvas6 container;

   private int position = 0;
   private int index = 0;

   public void undo()
   {
      // The label counts as attached only when it exists and shares the connector's parent. A null
      // label view or a different parent leaves the label in place.
      if((target.getLabelView() != null) && (target.getLabelView().getParent().equals(target.getParent())))
      {
         wasAttached = true;
      }
      else
      {
         wasAttached = false;
      }

      container = target.getDiagram();
      container.setUndoing(true);

      try
      {
         // The position is read before removal because it cannot be asked for afterwards. Redo
         // passes it to setPosition to restore the stacking order.
         position = container.getPosition(target);
         container.remove(target);

         if(wasAttached)
         {
            index = container.getPosition(target.getLabelView());
            container.remove(target.getLabelView());
         }

         container.getToolController().setEnabled(false);
         container.getContextMenu().setVisible(false);
      }
      catch(Exception e)
      {
         // Any exception is only logged. Execution still reaches the code that clears the undoing
         // flag and repaints.
         Log.logThrowableWarning(e);
      }

      container.setUndoing(false);
      container.repaint();
   }

   public String getName()
   {
      return "Create";
   }

   public void redo()
   {
      container.setUndoing(true);

      try
      {
         container.add(target);
         container.setPosition(target, position);

         if(wasAttached)
         {
            container.add(target.getLabelView());
            container.setPosition(target.getLabelView(), index);
         }

         // onStart runs again on the re-added connector before the tool controller and menu are
         // reset.
         target.onStart();
         target.getDiagram().getToolController().setEnabled(false);
         target.getDiagram().getContextMenu().setVisible(false);
      }
      catch(Exception e)
      {
         Log.logThrowableWarning(e);
      }

      container.setUndoing(false);

      container.repaint();
   }

   public CreateCommand(Connector target)
   {
      super(target);
   }
}
