/*
 * Event listener contract with one callback that receives an items event.
 */
package app.ui;

import java.util.EventListener;

public interface TransitionListener extends EventListener
{
    void handleEvent(ItemsEvent event);
}
