/*
 * Adds start, stop and refresh to a diagram action, plus two state queries.
 */
package app.ui;

/**
 * Toolbar action behind the Previous and Next Diagram buttons: Previous is enabled by isEnabled and
 * Next by isRunning.
 */
public interface Controllable extends DiagramAction3 {

    void start();

    void stop();

    boolean isEnabled();

    boolean isRunning();

    void refresh();
}
