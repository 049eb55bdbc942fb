package app.ui;

import java.util.Hashtable;

/**
 * A single check that receives a loaded holder, a lookup table and the diagram manager, and
 * reports whether it handled the holder.
 */
public interface ConnectorMatcher
{
    public abstract boolean accept(ModelHolder4 holder, Hashtable hashtable, DiagramManager diagrammanager);
}
