package app.ui;

import java.util.Iterator;

/**
 * A Collection of ObservableNode elements, with listener support.
 */
public abstract class SourceProvider {
    private String name;

    private ElementList10 registry;

    private ElementContainer5 owner;

    public SourceProvider(String name, ElementContainer5 owner) {
        registry = new ItemList31();
        setOwner(owner);
        setName(name);
    }

    private void setName(String name) {
        this.name = name;
    }

    public Iterator sourceFileIterator() {
        return registry.iterator();
    }

    public ObservableNode findSourceFile(String bname) {
        return registry.findByName(bname);
    }

    public ObservableNode[] getSourceFiles() {
        return registry.toArray();
    }

    /**
     * Only a file actually held is detached and reported. An absent or null file does nothing.
     */
    public void removeSourceFile(ObservableNode theFile) {
        if ((theFile != null) && registry.remove(theFile)) {
            // The parent is cleared before listeners hear of the removal.
            theFile.setParent(null);
            fireSourceRemoved(theFile);
        }
    }

    /**
     * Syncs the registry to the given names. Files whose name is absent are removed, then files
     * for new names are created. Both passes compare against the snapshot taken beforehand. With
     * {a, b} held and names [b, c], a is removed, c is created and b is kept. A null array changes
     * nothing; an empty one removes every file.
     */
    public void updateSourceFiles(String files[]) {
        ObservableNode[] realFiles = getSourceFiles();

        if (files != null) {
            removeStaleFiles(files, realFiles);
            addMissingFiles(files, realFiles);
        }
    }

    public String getName() {
        return name;
    }

    private void removeStaleFiles(String[] realStrings, ObservableNode[] nodeFiles) {
        for (int i = 0; i < nodeFiles.length; i++) {
            ObservableNode nodeFile = nodeFiles[i];
            boolean isStale = true;

            for (int j = 0; j < realStrings.length; j++) {
                // Entries must be non-null, since each one's equals is called.
                if (realStrings[j].equals(nodeFile.getName())) {
                    isStale = false;

                    break;
                }
            }

            if (isStale) {
                removeSourceFile(nodeFile);
            }
        }
    }

    private void setOwner(ElementContainer5 owner) {
        this.owner = owner;
    }

    public int indexOfSourceFile(ObservableNode file) {
        return registry.indexOf(file);
    }

    public abstract ObservableNode createSourceFile(String name);

    ////
    ////  EventListener support
    ////
    private PhaseListener[] listeners = null;

    /**
     * Null and an already registered listener, matched by identity, are ignored.
     */
    public void addListener(PhaseListener l) {

        // If the listener is null, or it is already a listener then exit
        if ((l == null) || hasListener(l)) {
            return;
        }

        // compose the new array of listeners
        if (this.listeners == null) {
            this.listeners = new PhaseListener[1];
            this.listeners[0] = l;
        } else {
            PhaseListener[] nl = this.listeners;
            this.listeners = new PhaseListener[this.listeners.length + 1];
            // The newest listener goes first, so notifications run in reverse registration order.
            this.listeners[0] = l;

            for (int i = 1; i <= nl.length; i++) {
                this.listeners[i] = nl[i - 1];
            }
        }
    }

    /**
     * Returns <b>true</b> if the listener <code>l</code> is registered.
     *
     * @param l The listener to be tested for.
     * @return <b>true</b> if the listener <code>l</code> is registered;
     *         returns <b>false</b> otherwise.
     */
    private boolean hasListener(PhaseListener l) {
        if ((this.listeners != null) && (this.listeners.length > 0)) {
            for (int i = this.listeners.length - 1; i >= 0; i--) {
                if (l == this.listeners[i]) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the index into the listeners array of the listener
     * <code>l</code> or -1 if it is not registered.
     *
     * @param l The listener the index of which is required.
     * @return the index into the listeners array of the listener
     *         <code>l</code> or -1 if it is not registered.
     */
    private int indexOfListener(PhaseListener l) {
        int index = -1;

        if (this.listeners == null) {
            return index;
        }

        for (int i = this.listeners.length - 1; i >= 0; i--) {
            if (this.listeners[i] == l) {
                index = i;

                break;
            }
        }

        return index;
    }

    /**
     * Removes the specified listener, <code>l</code>. If the listener
     * has not been added, this method does nothing. The listener is
     * matched by identity.
     *
     * @param l
     */
    public void removeListener(PhaseListener l) {

        // If the listener is not registered then exit
        int listenerIndex = indexOfListener(l);

        if (listenerIndex == -1) {
            return;
        }

        // If the listener is the only one, then set listeners to null, ie none
        if (this.listeners.length == 1) {
            // Removing the last listener restores null, the state the fire methods check for.
            this.listeners = null;
        } else {
            // otherwise remove the Listener and reconstruct the listeners List
            PhaseListener[] nl = this.listeners;
            this.listeners = new PhaseListener[this.listeners.length - 1];

            // now copy the old list into the new, skipping over the listener
            int pos = 0;

            for (int i = 0; i < nl.length; i++) {
                if (listenerIndex != i) {
                    this.listeners[pos] = nl[i];
                    ++pos;
                }
            }
        }
    }

    /**
     * Adds the given file and notifies the listeners; a <code>null</code>
     * file is only logged.
     *
     * @param theFile The file to be added.
     */
    public void addSourceFile(ObservableNode theFile) {
        // The parent is set and listeners notified only when the registry accepts the file.
        if (theFile == null) {
            Log.logStringWarning("addSourceFile null");
        } else if (registry.add(theFile)) {
            theFile.setParent(this);
            fireSourceAdded(theFile);
        }
    }

    protected void fireSourceAdded(ObservableNode theFile) {
        if (this.listeners != null) {
            int l = listeners.length;

            for (int i = 0; i < l; i++) {
                // Additions are reported through onBefore. Removals use onAfter.
                listeners[i].onBefore(this, theFile);
            }
        }
    }

    protected void fireSourceRemoved(ObservableNode theFile) {
        if (this.listeners != null) {
            int l = listeners.length;

            for (int i = 0; i < l; i++) {
                listeners[i].onAfter(this, theFile);
            }
        }
    }

    public int getSourceFileCount() {
        return registry.size();
    }

    public ObservableNode getSourceFileAt(int index) {
        return registry.get(index);
    }

    private void addMissingFiles(String[] realStrings, ObservableNode[] nodeFiles) {
        for (int i = 0; i < realStrings.length; i++) {
            boolean isMissing = true;

            for (int j = 0; j < nodeFiles.length; j++) {
                ObservableNode _tmpFile = nodeFiles[j];

                if (realStrings[i].equals(_tmpFile.getName())) {
                    isMissing = false;

                    break;
                }
            }

            // A null from createSourceFile is only logged by addSourceFile.
            if (isMissing) {
                addSourceFile(
                        createSourceFile(realStrings[i]));
            }
        }
    }

    public ElementContainer5 getOwner() {
        return owner;
    }
}
