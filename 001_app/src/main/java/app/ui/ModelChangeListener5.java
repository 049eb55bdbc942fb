package app.ui;

import java.util.EventListener;

/**
 * Element change callbacks. Moves and resizes arrive as ModelChangeEvent, and the rest as
 * ValueChangeEvent.
 */
public interface ModelChangeListener5 extends EventListener
{
   void onMoved(ModelChangeEvent event);

   void onRenamed(ValueChangeEvent event);

   void onRemoved(ValueChangeEvent event);

   void onResized(ModelChangeEvent event);

   void onAdded(ValueChangeEvent event);

   void onSelected(ValueChangeEvent event);

   void onDeleted(ValueChangeEvent event);
}
