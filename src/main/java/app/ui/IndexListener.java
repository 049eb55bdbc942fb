/*
 * Callback interface whose one method receives an int index when notified.
 */
package app.ui;

public interface IndexListener
{
    void onIndexChange(int index);
}
