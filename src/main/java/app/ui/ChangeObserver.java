/*
 * Callback contract with two parameterless notifications, onFirst and onSecond, both left to
 * implementers.
 */
package app.ui;

public interface ChangeObserver
{
    public abstract void onFirst();

    public abstract void onSecond();
}
