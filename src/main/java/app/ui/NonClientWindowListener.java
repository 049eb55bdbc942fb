/*
 * Notifications for a window's non-client area: size and location as integer pairs, plus
 * activation, deactivation, repaint and disposal.
 */
package app.ui;

public abstract interface NonClientWindowListener
{

    public abstract void setNCSize(int i, int j);

    public abstract void ncDeactived();

    public abstract void setNCLocation(int i, int j);

    public abstract void disposeNC();

    public abstract void ncActived();

    public abstract void ncRepaint();
}
