/*
 * Event from an ElementCallbacks source in one of two forms: the first constructor sets old and
 * new keys and leaves the index at 0, the second sets the index and leaves both keys null. No
 * field records which form was used.
 */
package app.ui;

import java.util.EventObject;

/**
 * Carries either an old and a new value or an index in one event.
 */
public class ValueChangeEvent extends EventObject {
    private int index;
    private ModelElementKey newValue;
    private ModelElementKey oldValue;

    public int getIndex() {
        return index;
    }

    public ModelElementKey getOldValue() {
        return oldValue;
    }

    public ModelElementKey getNewValue() {
        return newValue;
    }

    public ValueChangeEvent(ElementCallbacks source, ModelElementKey old, ModelElementKey newValueId) {
        super(source);
        this.oldValue = old;
        this.newValue = newValueId;
    }

    public ValueChangeEvent(ElementCallbacks source, int index) {
        super(source);
        this.index = index;
    }
}
