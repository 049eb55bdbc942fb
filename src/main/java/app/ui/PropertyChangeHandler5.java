package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Forwards events to the owner only while its node options are enabled; events at other times are
 * dropped.
 */
class PropertyChangeHandler5
    implements PropertyChangeListener
{

    public void propertyChange(PropertyChangeEvent propertychangeevent)
    {
        if(owner.nodeOptions.isEnabled())
            owner.onParentChanged(propertychangeevent);
    }

    PropertyChangeHandler5(ObjectTreeNode objecttreenode)
    {
        owner = objecttreenode;
    }

    private final ObjectTreeNode owner;
}
