package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupMenuHandler implements PopupMenuListener {
    private final PopupAwareFigure owner;

    /**
    * Creates a new PopupMenuHandler object.
    */
   PopupMenuHandler(PopupAwareFigure owner) {
        super();
        this.owner = owner;
    }

   public void popupMenuWillBecomeVisible(PopupMenuEvent value) {
        // The listener is registered when the popup opens. Closing and cancelling both
        // schedule a deferred update.
        owner.registerListener();
    }

   public void popupMenuWillBecomeInvisible(PopupMenuEvent value) {
        owner.updateLater();
    }

   public void popupMenuCanceled(PopupMenuEvent value) {
        owner.updateLater();
    }
}
