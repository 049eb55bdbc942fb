/*
 * Listener contract with nine callbacks, one for each kind of diagram change, each receiving a
 * DiagramEvent; an implementer must supply all of them.
 */
package app.ui;

import java.util.EventListener;

/**
 * 
 * Interface listen all event update
 */
public interface ModelEventListener extends EventListener
{
    public void onCreated(DiagramEvent e);

    public void onRemoved(DiagramEvent e);

    public void onUpdated(DiagramEvent e);

    public void onMoved(DiagramEvent e);

    public void onSelected(DiagramEvent e);

    public void onAdded(DiagramEvent e);

    public void onRenamed(DiagramEvent e);

    public void onExpanded(DiagramEvent e);

    public void onVisibilityChanged(DiagramEvent e);
}
