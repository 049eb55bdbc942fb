/*
 * Each time it runs, it lays out the owning ResizeAnimator's panel.
 */
package app.ui;

class LayoutRunnable implements Runnable
{
    private final ResizeAnimator owner;

    public void run()
    {
        this.owner.panel.doLayout();
    }

    LayoutRunnable(final ResizeAnimator parent)
    {
        super();
        this.owner = parent;
    }
}
