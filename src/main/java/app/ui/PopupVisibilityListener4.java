package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Attaches the menu to its model when the popup is about to show. Hiding and cancelling both
 * schedule a refresh through refreshLater.
 */
class PopupVisibilityListener4 implements PopupMenuListener {
         private final ObjectActorMenu handler;

         PopupVisibilityListener4(ObjectActorMenu menu)
         {
            handler = menu;
         }

         public void popupMenuWillBecomeVisible(PopupMenuEvent event)
         {
            handler.attachToModel();
         }

         public void popupMenuWillBecomeInvisible(PopupMenuEvent event)
         {
            handler.refreshLater();
         }

         public void popupMenuCanceled(PopupMenuEvent event)
         {
            handler.refreshLater();
         }
}
