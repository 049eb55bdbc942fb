/*
 * Keeps a ClassifierCompartmentView's operation listeners in step with the model: a childAdded
 * event whose new value has meta type Operation attaches a listener, and a childRemoved event
 * whose old value does detaches it; other properties and meta types are ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ChildChangeListener implements PropertyChangeListener {
    private final ClassifierCompartmentView owner;

    ChildChangeListener(ClassifierCompartmentView iCompartment) {
        owner = iCompartment;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        String prop = evt.getPropertyName();
        if ("childAdded".equals(prop)) {
            // The event value is cast without a check, so both event kinds must carry a
            // ModelElement5.
            ModelElement5 added = (ModelElement5)evt.getNewValue();
            if ("Operation".equals(added.getMetaType())) {
                owner.attachOperationListener(added);
            }
        }
        else if ("childRemoved".equals(prop)) {
            ModelElement5 deleted = (ModelElement5)evt.getOldValue();
            if ("Operation".equals(deleted.getMetaType())) {
                owner.detachOperationListener(deleted);
            }
        }
    }
}
