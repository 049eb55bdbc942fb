/*
 * Supplies a refresh method with an empty body, so calling it has no effect.
 */
package app.ui;

public class DefaultHandler3 extends LabeledElement {
    public void refresh() {
    }
}
