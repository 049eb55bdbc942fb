/*
 * Callback interface that pairs an apply action with a dismiss action, extending DiagramAction3.
 */
package app.ui;

public interface ApplyCancelListener extends DiagramAction3 {
    public void apply();

    public void dismiss();
}
