/*
 * Holder exposing values by category, a count, and keyed setters.
 */
package app.ui;

public  interface PropertyHolder5 {
    public Object[] getValues(String category);
    public int getCount();
    public void setValue(String key, Object value);
}
