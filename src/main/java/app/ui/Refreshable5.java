/*
 * DiagramAction3 that can also be asked to refresh itself.
 */
package app.ui;

public interface Refreshable5 extends DiagramAction3 {

    public void refresh();
}
