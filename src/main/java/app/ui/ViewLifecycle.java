/*
 * A DiagramTarget that its holder can also activate and deactivate.
 */
package app.ui;

public interface ViewLifecycle extends DiagramTarget {

    void activate();

    void deactivate();
}
