/*
 * Implements every ConnectionListener3 callback (creation, move, rename and deletion) with an
 * empty body, for places that need a listener but no reaction.
 */
package app.ui;

/**
 * A listener that ignores all notifications.
 */
public class NoOpEditorListener
   implements ConnectionListener3
{
   public void onCreated(DataTypeRepository source, ModelElement5 modelElement)
   {
      // No-op.
   }

   public void onMoved(DataTypeRepository source, ModelElement5 modelElement)
   {
      // No-op.
   }

   public void onRenamed(DataTypeRepository source, ModelElement5 modelElement)
   {
      // No-op.
   }

   public void onDeleted(DataTypeRepository source, ModelElement5 modelElement)
   {
      // No-op.
   }
}
