package app.ui;

import java.util.EventListener;

/**
 * Element change callbacks. Index and selection changes arrive as ValueChangeEvent, and the rest
 * as ModelChangeEvent.
 */
public interface ModelChangeListener5 extends EventListener
{
   void onMoved(ModelChangeEvent event);

   void onRenamed(ModelChangeEvent event);

   void onRemoved(ValueChangeEvent event);

   void onResized(ModelChangeEvent event);

   void onAdded(ValueChangeEvent event);

   void onSelected(ModelChangeEvent event);

   void onDeleted(ModelChangeEvent event);
}
