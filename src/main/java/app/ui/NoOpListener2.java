/*
 * Implements Refreshable with a refresh method that has no effect.
 */
package app.ui;

class NoOpListener2 implements Refreshable
{
    /**
     * Do nothing
     */
    public void refresh()
    {
    }
}
