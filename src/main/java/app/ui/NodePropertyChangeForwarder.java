/*
 * Listener that passes property change events to its owner node, checking the owner's guard for
 * each event.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Passes property changes to the owner only while its guard is enabled. Others are dropped.
 */
class NodePropertyChangeForwarder implements PropertyChangeListener
{

  private final ModelElementNode
    owner;
  
  public void propertyChange(PropertyChangeEvent evt)
  {
    // The guard is read on every event, so disabling it takes effect at once without removing the
    // listener.
    if (owner.guard.isEnabled())
    {
      owner.onPropertyChange(evt);
    }//if
  }//propertyChange
  
  NodePropertyChangeForwarder(ModelElementNode _owner)
  {
    super();
    owner = _owner;
  }//NodePropertyChangeForwarder
}
