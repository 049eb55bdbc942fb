/*
 * Adds activate, deactivate, refresh and close on top of the Startable contract of a view.
 */
package app.ui;

public interface ViewLifecycle2
    extends Startable {

    public void deactivate();

    public void activate();

    public void refresh();

    public void close();
}
