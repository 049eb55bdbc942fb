package app.ui;

import java.util.ArrayList;

/**
 * A pool class to provide objects for client requests.
 */
public class PoolManager {
    /**
     * One list per kind of pooled object. Each list holds reset, unused objects.
     */
    private ArrayList pooledFigures;
    private ArrayList pooledHandles;
    private ArrayList pooledLinks;
    private ArrayList pooledConnectors;
    private ArrayList pooledEditors;
    private ArrayList pooledTimers;
    private ArrayList pooledLabels;

    /**
     * Created on the first getInstance() call. The constructor is private, so this is the only
     * instance.
     */
    private static PoolManager instance;


    /**
     * Releases a figure and stores it in the pool of unused figures.
     * @param item the figure to release, may be null
     */
    public void releaseFigure(SyncCommand item) {
        // The item is reset before pooling, so obtainFigure hands out a cleared object. The
        // contains check keeps a double release from storing one object twice, which would let two
        // callers obtain it. Null is ignored.
        if(item != null) {
            item.reset();
            if (!pooledFigures.contains(item))
                pooledFigures.add(item);
        }
    }


    /**
     * Releases a connector and stores it in the pool of unused connectors.
     * @param   item     A reference to the unused connector.
     */
    public void releaseConnector(FieldUpdateCommand item) {
        if (item != null) {
            item.reset();
            if (!pooledConnectors.contains(item))
                pooledConnectors.add(item);
        }
    }


    /**
     * Gets an unused connector from the pool of connectors.
     * If the pool is empty, a new connector is created.
     *
     * @return a reference to the connector.
     */
    public FieldUpdateCommand obtainConnector()
    {
        FieldUpdateCommand cmd = null;
        // A new object is reset too, so the caller gets reset state whether it comes from the pool
        // or is freshly created.
        if (pooledConnectors.isEmpty()) {
            cmd = new FieldUpdateCommand();
            cmd.reset();
        }
        else {
            // Objects are reused in release order, oldest first. remove shifts the rest of the
            // list down by one.
            cmd = (FieldUpdateCommand)pooledConnectors.get(0);
            pooledConnectors.remove(cmd);
        }

        return cmd;
    }


    /**
     * Gets an unused figure from the pool of figures, or if the pool
     * is empty, creates a new figure.
     * @return         a reference to the figure.
     */
    public SyncCommand obtainFigure() {
        SyncCommand cmd = null;
        if (pooledFigures.isEmpty()) {
            cmd = new SyncCommand();
            cmd.reset();
        }
        else {
            cmd = (SyncCommand)pooledFigures.get(0);
            pooledFigures.remove(cmd);
        }

        return cmd;
    }


    /**
     * Gets an unused editor from the pool of editors, or if the pool
     * is empty, creates a new editor.
     *
     * @return   a reference to the editor.
     */
    public CommandBuilder2 obtainEditor() {
        CommandBuilder2 cmd = null;
        if (pooledEditors.isEmpty()) {
            cmd = new CommandBuilder2();
            cmd.reset();
        }
        else {
            cmd = (CommandBuilder2)pooledEditors.get(0);
            pooledEditors.remove(cmd);
        }

        return cmd;
    }


    /**
     * Returns the unique instance of the pool manager.
     *
     * @return the pool manager
     */
    public static PoolManager getInstance() {
        // Lazy creation without locking, so the first call decides which instance all later calls
        // share.
        if (instance == null)
            instance = new PoolManager();

        return instance;
    }


    /**
     * Releases an editor and stores it in the pool of unused editors.
     *
     * @param item    A reference to the unused editor.
     */
    public void releaseEditor(CommandBuilder2 item) {
        if (item != null) {
            item.reset();
            if(!pooledEditors.contains(item))
                pooledEditors.add (item);
        }
    }


    /**
     * Releases a handle and stores it in the pool of unused handles.
     *
     * @param item    A reference to the unused handle.
     */
    public void releaseHandle(CommandIdBuilder item) {
        if (item != null) {
            item.reset();
            if(!pooledHandles.contains(item))
                pooledHandles.add (item);
        }
    }


    /**
     *  Gets an unused label from the pool of labels.
     *  @return      An unused label
     */
    public DnPmUpCommand obtainLabel() {
        DnPmUpCommand cmd = null;
        if (pooledLabels.isEmpty()) {
            cmd = new DnPmUpCommand();
            cmd.reset();
        }
        else {
            cmd = (DnPmUpCommand)pooledLabels.get(0);
            pooledLabels.remove(cmd);
        }

        return cmd;
    }


    /**
     * Gets an unused handle from the pool of handles.
     *
     * @return         a reference to the handle.
     */
    public CommandIdBuilder obtainHandle() {
        CommandIdBuilder cmd = null;

        if(pooledHandles.isEmpty()) {
            cmd = new CommandIdBuilder();
            cmd.reset();
        }
        else {
            cmd = (CommandIdBuilder)pooledHandles.get(0);
            pooledHandles.remove(cmd);
        }

        return cmd;
    }


    /**
     * Every list starts empty, so the first obtain of each kind creates a new object.
     */
    private PoolManager() {
        pooledFigures = new ArrayList();
        pooledHandles = new ArrayList();
        pooledLinks = new ArrayList();
        pooledConnectors = new ArrayList();
        pooledTimers = new ArrayList();
        pooledEditors = new ArrayList();
        pooledLabels = new ArrayList();
    }


    /**
     * Releases a link and stores it in the pool of unused links.
     * @param item A reference to the unused link.
     */
    public void releaseLink(SelectedElementsFormatter item) {
        if (item != null) {
            item.reset();
            if (!pooledLinks.contains(item))
                pooledLinks.add(item);
        }
    }


    /**
     * Gets an unused link from the pool of links.
     * If the pool is empty, a new link is created.
     * @return         a reference to the link.
     */
    public SelectedElementsFormatter obtainLink() {
        SelectedElementsFormatter cmd = null;
        if (pooledLinks.isEmpty()) {
            cmd = new SelectedElementsFormatter();
            cmd.reset();
        }
        else {
            cmd = (SelectedElementsFormatter)pooledLinks.get(0);
            pooledLinks.remove(cmd);
        }
        return cmd;
    }


    /**
     * Releases a label and stores it in the pool of unused labels.
     *
     * @param item    The unused label
     */
    public void releaseLabel(DnPmUpCommand item)
    {
        if (item != null) {
            item.reset();
            if(!pooledLabels.contains(item))
                pooledLabels.add (item);
        }
    }


    /**
     * Releases an object and stores it in the pool of unused objects.
     * @param item A reference to the unused object.
     */
    public void releaseObject(AbstractTextProvider item) {
        // Dispatch is by runtime type and the first matching branch wins. If one of these classes
        // extends another, moving a branch changes which pool gets the object. Null and unlisted
        // types are ignored.
        if (item instanceof SyncCommand)
            releaseFigure((SyncCommand)item);
        else if (item instanceof PooledTimer)
            releaseTimer((PooledTimer)item);
        else if (item  instanceof FieldUpdateCommand)
            releaseConnector((FieldUpdateCommand)item);
        else if (item  instanceof CommandIdBuilder)
            releaseHandle((CommandIdBuilder)item);
        else if (item instanceof DnPmUpCommand)
            releaseLabel((DnPmUpCommand) item);
        else if (item instanceof CommandBuilder2)
            releaseEditor((CommandBuilder2) item);
        else if (item instanceof SelectedElementsFormatter)
            releaseLink((SelectedElementsFormatter)item);
    }


    /**
     * Releases a timer and stores it in the pool of unused timers.
     * @param   item A reference to the unused timer.
     */
    public void releaseTimer(PooledTimer item) {
        if (item != null) {
            item.reset();
            if (!pooledTimers.contains(item))
                pooledTimers.add(item);
        }
    }


    /**
     * Gets an unused timer from the pool of timers.
     * If the pool is empty, a new timer is created.
     * @return a reference to the timer.
     */
    public PooledTimer obtainTimer() {
        PooledTimer cmd = null;
        if (pooledTimers.isEmpty()) {
            cmd = new PooledTimer();
            cmd.reset();
        }
        else {
            cmd = (PooledTimer)pooledTimers.get(0);
            pooledTimers.remove(cmd);
        }

        return cmd;
    }
}
