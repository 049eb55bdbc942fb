/*
 * Lifecycle contract with a start callback and a stop callback.
 */
package app.ui;

public interface Startable {

    void onStart();

    void onStop();

}
