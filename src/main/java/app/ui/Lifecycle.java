/*
 * Contract with three no-argument steps: start, stop and reset.
 */
package app.ui;

public interface Lifecycle {
    void start();

    void stop();

    void reset();
}
