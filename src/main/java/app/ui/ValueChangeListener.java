/*
 * Callback interface that receives a single boolean for each notification.
 */
package app.ui;

public interface ValueChangeListener
{
    public void valueChanged(boolean b);
}
