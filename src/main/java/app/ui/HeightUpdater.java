/*
 * Runnable that, when run, copies the owner's current node height into the target panel as its
 * index.
 */
package app.ui;

class HeightUpdater implements Runnable
{
    private final SplitterPanel target;
    private final StateTestFrame owner;

    public void run()
    {
        target.setIndex(owner.currentNode.getHeight());
    }

    HeightUpdater(StateTestFrame owner, SplitterPanel target)
    {
        this.owner = owner;
        this.target = target;
    }
}
