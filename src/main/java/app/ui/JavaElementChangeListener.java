/*
 * Passes the delta of each JDT element-change event to the owner's handleDelta. While
 * GlobalFlags.isEnabled() returns true, events are dropped before their delta is read.
 */
package app.ui;

import org.eclipse.jdt.core.ElementChangedEvent;
import org.eclipse.jdt.core.IElementChangedListener;
import org.eclipse.jdt.core.IJavaElementDelta;

class JavaElementChangeListener implements IElementChangedListener {

    private final AbstractSaveListener owner;

    JavaElementChangeListener(AbstractSaveListener owner) {
        this.owner = owner;
    }

    public void elementChanged(ElementChangedEvent evt) {
        if (GlobalFlags.isEnabled())
            return; 
        
        IJavaElementDelta delta = evt.getDelta();
        owner.handleDelta(delta);
    }
}
