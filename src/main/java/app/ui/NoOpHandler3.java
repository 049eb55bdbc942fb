/*
 * An action template whose perform ignores the viewer and does nothing.
 */
package app.ui;

public class NoOpHandler3 extends ActionTemplate {

    public void perform(PropertyHolder3 viewer) {
    }
}
