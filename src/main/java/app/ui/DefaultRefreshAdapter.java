/*
 * Provides refresh as a no-op, so refreshing this element does nothing.
 */
package app.ui;

public class DefaultRefreshAdapter extends LabeledElement {

    public void refresh() {
    }
}
