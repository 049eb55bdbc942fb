/*
 * Listener contract for cell events: creation, moving, modification and deletion, each delivered
 * with a CellEvent.
 */
package app.ui;

import java.util.EventListener;

public interface NodeEventListener extends EventListener
{
    public abstract void onCreated(CellEvent lutEvent);
    public abstract void onMoved(CellEvent lutEvent);
    public abstract void onModified(CellEvent lutEvent);
    public abstract void onDeleted(CellEvent lutEvent);
}
