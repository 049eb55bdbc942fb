/*
 * Keeps the managed diagrams as id-tagged entries and tracks at most one active entry. selectEntry
 * moves activation between entries. It hands the shared EditMenuState to the newly active diagram
 * and takes it back from the old one. The listener hears of each addition, removal, activation and
 * deactivation. Per-id actions forward to the active entry when its id matches and otherwise to
 * the entry found by id, while the capability queries answer false with no active entry.
 */
package app.ui;

/**
 Maintains the list of diagrams currently being managed and tracks the
 active one.

 */

public class ItemView
{

    protected boolean hasItems()
    {
        return entries.size() > 0;
    }

    /** Notified when entries are added, removed, activated or deactivated. **/

    private final DiagramMouseHandler3 listener;

    /**
     * Each per-id action below has this shape: the active entry is used when its id matches;
     * otherwise getEntry looks the id up, so the id must name an existing entry.
     */
    protected void disableItem( int id )
    {
        if (selected != null && selected.getId() == id)
            selected.getOwner().disable();
        else
            getEntry(id).getOwner().disable();
    }

    /**
     * Ignores the id: with no active entry the answer is false, and otherwise it is whatever the
     * shared edit menu state reports. The other edit-state queries below work the same way.
     */
    protected boolean canRedo( int id )
    {
        if (selected == null) return false;
        return (editMenuState.isRedoEnabled());
    }

    /**
     * Reports whether the active diagram is zoomable, whatever id is passed.
     */
    protected boolean isVisible( int id )
    {
        if (selected == null) return false;
        return (selected.getOwner().isZoomable());
    }

    protected void markItem( int id )
    {
        if (selected != null && selected.getId() == id)
            selected.getOwner().mark();
        else
            getEntry(id).getOwner().mark();
    }

    /**
     Show the model with the specified ID.
     **/

    protected void showItem( int id )
    {
        if (selected != null && selected.getId() == id)
            selected.getOwner().show();
        else
            getEntry(id).getOwner().show();
    }

    /** Service interface for getting access to edit menu options. **/

    private final EditMenuState editMenuState;

    /**
     Zoom out of the active model.
     **/

    protected void zoomOut()
    {
        // Steps down by 0.1 with no lower bound here; canZoomOut is the check that stops at 0.1.
        // From 1.0 one call gives about 0.9, inexact because 0.1 has no exact binary form.
        if (selected != null)
        {
            DiagramSettings3 diagram = selected.getOwner();
            CommandBridge.log("zoom out : " + (diagram.getZoom() - 0.1));
            diagram.setZoom(diagram.getZoom() - 0.1);
        }
    }

    /**
     * Uses id as a position in the entry list, not as an entry id, which is how getItems calls it.
     */
    public DiagramSettings3 getItem( int id )
    {
        return entries.get(id).getOwner();
    }

    protected boolean hasSelection( int id )
    {
        return selected != null;
    }

    protected boolean canZoomIn( int id )
    {
        if (selected == null) return false;
        DiagramSettings3 diagram = selected.getOwner();
        if (!diagram.isZoomable()) return false;
        // Allows zooming in while the zoom is under 2.0. From 1.95 one more step is still allowed
        // and reaches about 2.05.
        return (diagram.getZoom() < 2.0D);
    }

    protected boolean canCut( int id )
    {
        if (selected == null) return false;
        return (editMenuState.isCutEnabled());
    }

    protected void closeItem( int id )
    {
        if (selected != null && selected.getId() == id)
            selected.getOwner().close();
        else
            getEntry(id).getOwner().close();
    }

    protected boolean canPrint( int id )
    {
        if (selected == null) return false;
        return (editMenuState.isAlignmentEnabled());
    }

    protected boolean canClear( int id )
    {
        if (selected == null) return false;
        return (editMenuState.isCopyEnabled());
    }

    /**
     Start the model with the specified ID.
     **/

    protected void startItem( int id )
    {
        if (selected != null && selected.getId() == id)
            selected.getOwner().start();
        else
            getEntry(id).getOwner().start();
    }

    protected void updateItem( int id )
    {
        if (selected != null && selected.getId() == id)
            selected.getOwner().update();
        else
            getEntry(id).getOwner().update();
    }

    protected void pinItem( int id )
    {
        if (selected != null && selected.getId() == id)
            selected.getOwner().pin();
        else
            getEntry(id).getOwner().pin();
    }

    protected void openItem( int id )
    {
        if (selected != null && selected.getId() == id)
            selected.getOwner().open();
        else
            getEntry(id).getOwner().open();
    }

    /**
     Construct an ItemView, using the given listener.
     **/

    protected ItemView( DiagramMouseHandler3 listener )
    {

        // Remember listener and construct edit-service interface.

        this.listener = listener;
        // A single edit menu state serves the view for its whole lifetime and is passed to
        // whichever diagram is active.
        editMenuState = new EditMenuState();

    }

    public DiagramSettings3[] getItems()
    {
        int count = getCount();
        DiagramSettings3[] result =
                new DiagramSettings3[count];
        // Fills the array by position, from the last entry down, so the result order matches list
        // order.
        for (int index = count -1;
             index >= 0; index --)
            result[index] = getItem(index);
        return result;
    }

    /**
     Add the given diagram to the managed list under the specified ID.
     **/

    protected void addItem( int id, DiagramSettings3 item )
    {
        // The new entry is not activated; selectEntry must be called for that.
        ListenerBinding entry = new ListenerBinding(id, item);
        entries.add(entry);
        listener.onSelect(this, item);
    }

    protected void removeEntry( ListenerBinding e )
    {
        entries.remove(e);
        // Selecting -1 deactivates any active entry whose id is not -1, and the listener hears of
        // that deactivation before it hears of the removal.
        selectEntry(-1);
        listener.onPress(this, e.getOwner());
    }

    protected void releaseItem( int id )
    {
        if (selected != null && selected.getId() == id)
            selected.getOwner().release();
        else
            getEntry(id).getOwner().release();
    }

    protected ListenerBinding findEntry( AbstractDiagram diagram )
    {
        return entries.findByModel(diagram);
    }

    /**
     Zoom to the specified level for the active model.
     **/

    protected void zoomTo( double percent )
    {
        if (selected != null)
        {
            DiagramSettings3 item = selected.getOwner();
            CommandBridge.log("zoom selection : " + percent);
            item.setZoom(percent);
        }
    }

    protected ListenerBinding getEntry( int id )
    {
        return entries.findById(id);
    }

    /**
     Return the number of diagrams currently being managed.
     **/

    public int getCount()
    {
        return entries.size();
    }

    protected boolean isAvailable( int id )
    {
        // True whenever some entry is active, even if it is not the one with this id.
        return (selected != null || getEntry(id) != null);
    }

    /**
     Zoom into the active model.
     **/

    protected void zoomIn()
    {
        if (selected != null)
        {
            DiagramSettings3 diagram = selected.getOwner();
            CommandBridge.log("zoom in : " + (diagram.getZoom() + 0.1));
            diagram.setZoom(diagram.getZoom() + 0.1);
        }
    }

    protected boolean canSave( int id )
    {
        if (selected == null) return false;
        return (editMenuState.isUndoEnabled());
    }

    /**
     Return true if the specified model should be tracked.
     **/

    protected boolean acceptsItem( int id )
    {
        // Accepts every id.
        return true;
    }

    protected boolean isInteractive( int id )
    {
        if (selected == null) return false;
        return (selected.getOwner().isZoomable());
    }

    protected boolean canZoomOut( int id )
    {
        if (selected == null) return false;
        DiagramSettings3 diagram = selected.getOwner();
        if (!diagram.isZoomable()) return false;
        // Allows zooming out while the zoom is above 0.1, so a level of 0.15 may step down to
        // about 0.05.
        return (diagram.getZoom() > 0.1D);
    }

    protected boolean canMove( int id )
    {
        if (selected == null) return false;
        return (editMenuState.isPasteEnabled());
    }

    protected void commitItem( int id )
    {
        if (selected != null && selected.getId() == id)
            selected.getOwner().commit();
        else
            getEntry(id).getOwner().commit();
    }

    protected boolean canPaste( int id )
    {
        if (selected == null) return false;
        return (editMenuState.isDeleteEnabled());
    }

    protected void refreshItem( int id )
    {
        if (selected != null && selected.getId() == id)
            selected.getOwner().reset();
        else
            getEntry(id).getOwner().reset();
    }

    protected void renameItem( int id )
    {
        if (selected != null && selected.getId() == id)
            selected.getOwner().rename();
        else
            getEntry(id).getOwner().rename();
    }

    /**
     * Sets the zoom straight to 1.0 rather than stepping toward it.
     */
    protected void resetZoom()
    {
        if (selected != null)
        {
            CommandBridge.log("zoom 100");
            selected.getOwner().setZoom(1.0D);
        }
    }

    protected void unlockItem( int id )
    {
        if (selected != null && selected.getId() == id)
            selected.getOwner().unlock();
        else
            getEntry(id).getOwner().unlock();
    }

    /**
     Make the entry with the specified ID the active one, deactivating the
     previously active entry.
     **/

    protected void selectEntry( int id )
    {
        // Deactivation runs first: the old diagram loses its active flag and the edit menu state,
        // selected is cleared, and the listener is told. Selecting the id that is already active
        // skips both blocks.
        if (selected != null && selected.getId() != id)
        {
            DiagramSettings3 item = selected.getOwner();
            item.setActive(false);
            item.setMenuState(null);
            selected = null;
            listener.onDrag(this, item);
        }

        ListenerBinding entry = getEntry(id);

        // An id with no entry leaves nothing active once the old entry has been dropped.
        if (entry != null && (selected == null ||
                selected.getId() != id))
        {
            // The menu state is in place before setActive(true) runs.
            entry.getOwner().setMenuState(editMenuState);
            entry.getOwner().setActive(true);
            selected = entry;
            listener.onRelease(this, entry.getOwner());
        }
    }

    protected void stopItem( int id )
    {
        if (selected != null && selected.getId() == id)
            selected.getOwner().stop();
        else
            getEntry(id).getOwner().stop();
    }

    protected void resetItem( int id )
    {
        if (selected != null && selected.getId() == id)
            selected.getOwner().refresh();
        else
            getEntry(id).getOwner().refresh();
    }

    /**
     * Entries in insertion order, looked up by position, by id or by model.
     */
    private ViewList entries = new ViewList();

    protected boolean hasEntries()
    {
        return (entries.size() > 0);
    }

    /**
     * The active entry, or null when none is active; every action and query above branches on it.
     */
    private ListenerBinding selected = null;

}
