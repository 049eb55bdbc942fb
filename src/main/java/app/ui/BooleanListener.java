/*
 * Callback contract that is handed a boolean state whenever it changes.
 */
package app.ui;

public interface BooleanListener
    {
    public abstract void onChanged(boolean state);
}
