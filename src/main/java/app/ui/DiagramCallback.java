/*
 * Single-method callback that receives a service locator when it is called.
 */
package app.ui;

public interface DiagramCallback {
    void call(ServiceLocator2 locator);
}
