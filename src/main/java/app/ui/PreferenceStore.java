/*
 * Contract for a keyed preference store. It offers typed getters and setters for strings, ints,
 * doubles and colours, plus a boolean setter, key listing and counting, and separate default
 * lookups through getIntDefault and getDefaultKeys. It also covers dirty tracking with save,
 * auto-save and reset, and listener registration.
 */
package app.ui;

import java.awt.Color;
import java.beans.PropertyChangeListener;

public interface PreferenceStore
{

    /**
     * Interface constants that implementing classes can refer to without qualification.
     */
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_ONE = 1;

    public abstract String getString(String s);

    public abstract boolean isDirty();

    public abstract void save();

    public abstract int getInt(String s);

    /**
     * Listeners are java.beans PropertyChangeListeners, so each notification carries a property
     * name with its old and new values.
     */
    public abstract void addListener(PropertyChangeListener propertychangelistener);

    public abstract void setColor(String s, Color color);

    public abstract boolean isDefined(String s);

    public abstract void setBoolean(String s, boolean value);

    public abstract Color getColor(String s);

    public abstract void setInt(String s, int i);

    public abstract int count();

    public abstract void reset();

    public abstract int getIntDefault(String s);

    public abstract double getDouble(String s);

    public abstract void setAutoSave(boolean autoSave);

    public abstract void setDouble(String s, double d);

    public abstract void setString(String key, String value);

    public abstract String[] getKeys();

    public abstract void removeListener(PropertyChangeListener propertychangelistener);

    public static final int VALUE_MINUS_ONE = -1;
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_TWO = 2;

    public abstract String[] getDefaultKeys();
}
