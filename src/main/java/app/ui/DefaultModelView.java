/*
 * A ConnectedElement whose refresh method does nothing.
 */
package app.ui;

public class DefaultModelView extends ConnectedElement {

    public void refresh() {
    }
}
