/*
 * Holds four independent flags (editable, dirty, modified and active) plus a listener list that is
 * created on the first add and dropped by clearListeners.
 */
package app.ui;

import java.util.Vector;

/**
 * Holds selection flags and a list of listeners.
 */
public class SelectionState2 {
    private boolean editable;

    private boolean dirty;

    private Vector listeners;

    private boolean modified;

    private boolean active;

    /**
    * Adds the listener unless it is already present.
    */
   public boolean addListener(NamedItem8 value) {
        boolean found = false;

        // The first add creates the list and skips the duplicate check; later adds return false
        // for a listener already present.
        if (listeners == null) {
            listeners = new Vector();
        } else {
            found = listeners.contains(value);
        }

        if (!found) {
            return listeners.add(value);
        }

        return false;
    }

   public boolean isModified() {
        return modified;
    }

   public void setModified(boolean modified) {
        this.modified = modified;
    }

   public boolean isDirty() {
        return dirty;
    }

   public void setActive(boolean active) {
        // Every call logs the current stack trace before storing the flag.
        Log.logStackTrace();
        this.active = active;
    }

   public void clearListeners() {
        // After this, getListeners returns null until the next addListener.
        listeners = null;
    }

   public void setEditable(boolean canEdit) {
        editable = canEdit;
    }

   public boolean isEditable() {
        return editable;
    }

   public boolean isActive() {
        return active;
    }

   public void setDirty(boolean modified) {
        dirty = modified;
    }

   public void setDirtyFlag(boolean isDirty) {
        dirty = isDirty;
    }

   public NamedItem8[] getListeners() {
        if (listeners != null) {
            return (NamedItem8[]) listeners.toArray(new NamedItem8[listeners.size()]);
        } else {
            return null;
        }
    }
}
