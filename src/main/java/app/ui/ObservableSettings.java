/*
 * Abstract property store with typed getters and setters for string, int, double, boolean and
 * colour values, plus change notification. Subclasses implement the storage and call the protected
 * fire methods. The PropertyChangeSupport is created only when the first listener is added, so
 * until then every fire call does nothing. clearAll, reset and setActive do nothing by default,
 * and isEditable returns false.
 */
package app.ui;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public abstract class ObservableSettings {

    private PropertyChangeSupport changeSupport;

    public void clearAll() {
    }

    public abstract String getStringProperty(String name);

    public abstract void setIntProperty(String name, int value);

    public abstract Color getColorProperty(String name);

    public abstract void setDoubleProperty(String name, double value);

    public abstract int getIntOption(String name);

    public abstract void setBooleanProperty(String name, boolean value);

    public abstract boolean getBooleanProperty(String name);

    public abstract String[] getPropertyNames();

    public abstract int getIntProperty(String name);

    public abstract String[] getOptionNames();

    public abstract void setStringProperty(String name, String value);

    public boolean isEditable() {
        return false;
    }

    public abstract void setColorProperty(String name, Color value);

    public abstract double getDoubleProperty(String name);

    public abstract int getCount();

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        if (changeSupport == null)
            changeSupport = new PropertyChangeSupport(this);
        changeSupport.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        // Requires an earlier addPropertyChangeListener, since only that call creates
        // changeSupport.
        changeSupport.removePropertyChangeListener(listener);
    }

    public void reset() {
    }

    protected void fireIntChange(String name, int old, int value) {
        // PropertyChangeSupport skips equal old and new values, so fireIntChange with 3 and 3
        // notifies no one.
        if (changeSupport != null)
            changeSupport.firePropertyChange(name, old, value);
    }

    protected void fireBooleanChange(String name, boolean old, boolean value) {
        if (changeSupport != null)
            changeSupport.firePropertyChange(name, old, value);
    }

    protected void fireObjectChange(String name, Object old, Object value) {
        if (changeSupport != null)
            changeSupport.firePropertyChange(name, old, value);
    }

    public void setActive(boolean active) {
        // default implementation
    }

}
