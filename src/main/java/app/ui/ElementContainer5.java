/*
 * Keeps two named collections, nodes and ports, and brings each one in line with a list of names.
 * syncNodes and syncPorts take a snapshot of the current members, remove each member whose name is
 * not in the list, and then create the missing ones through the abstract createNode and
 * createElement factories. Each successful add or remove goes through addNode, addPort, removeNode
 * or removePort, which tell the registered ModelChangeListener7 listeners: onChanged for an added
 * node, onMoved for a removed node, onAdded and onRemoved for ports.
 */
package app.ui;

public abstract class ElementContainer5  {

    /**
     * Subclass factory for a node with the given name, called by syncNodes for each missing name.
     */
    protected abstract OwnedNamedElement createNode(String name);

    /**
     * A null list leaves the ports untouched rather than clearing them. Removal runs before
     * addition, both against the same snapshot; e.g. ports {a,b} synced to {b,c} removes a, keeps
     * b and creates c.
     */
    public void syncPorts(String[] names) {
        SourceProvider[] temp = this.getPorts();

        if (names != null) {
            this.removeMissingPorts(names, temp);
            this.addMissingPorts(names, temp);
        }
    }

    /**
     * Checks names against the snapshot only, so a name listed twice and missing from it is
     * created twice; whether both are kept is up to ports.add.
     */
    private void addMissingPorts(String[] names,
                                 SourceProvider[] temp) {
        for (int i = 0; i < names.length; i++) {
            boolean found = false;
            SourceProvider node;

            for (int j = 0; j < temp.length; j++) {
                node = temp[j];
                // equals is called on the list entry, so names must not contain null.
                if (names[i].equals(node.getName())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                node = this.createElement(names[i]);
                this.addPort(node);
            }
        }
    }

    /**
     * A port is kept when any listed name equals its name; otherwise removePort drops it and
     * notifies the listeners.
     */
    private void removeMissingPorts(String[] names,
                                    SourceProvider[] temp) {
        for (int i = 0; i < temp.length; i++) {
            SourceProvider node = temp[i];
            boolean found = false;
            for (int j = 0; j < names.length; j++) {
                if (names[j].equals(node.getName())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                this.removePort(node);
            }
        }
    }

    public int getNodeCount() {
        return this.nodes.size();
    }

    public OwnedNamedElement findNode(String name) {
        return this.nodes.findByName(name);
    }

    public SourceProvider findPort(String name) {
        return this.ports.findByName(name);
    }

    /**
     * Subclass factory for a port, used by syncPorts.
     */
    protected abstract SourceProvider createElement(String name);

    public SourceProvider getElementAt(int index) {
        return this.ports.get(index);
    }

    public OwnedNamedElement[] getAllNodes() {
        return this.nodes.toArray();
    }

    /**
     * Same steps as syncPorts, applied to nodes; a null list changes nothing.
     */
    public void syncNodes(String[] names) {
        OwnedNamedElement[] temp = this.getAllNodes();
        if (names != null) {
            this.removeMissingNodes(names, temp);
            this.addMissingNodes(names, temp);
        }
    }

    public OwnedNamedElement getNodeAt(int i) {
        return this.nodes.get(i);
    }

    public int getCount() {
        return this.ports.size();
    }

    private void removeMissingNodes(String[] names, OwnedNamedElement[] temp) {
        for (int i = 0; i < temp.length; i++) {
            OwnedNamedElement node = temp[i];
            boolean found = false;
            for (int j = 0; j < names.length; j++) {
                if (names[j].equals(node.getName())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                this.removeNode(node);
            }
        }
    }

    /**
     * Ignores null and listeners already present by identity. The new listener goes first and the
     * notify loops run from index 0, so the newest is told first; e.g. adding A and then B gives
     * [B,A]. The array is either null or non-empty.
     */
    public void addListener(ModelChangeListener7 listener) {
        if (listener != null && !this.hasListenerEntry(listener)) {
            if (this.listeners == null) {
                this.listeners = new ModelChangeListener7[1];
                this.listeners[0] = listener;
            } else {
                ModelChangeListener7[] temp = this.listeners;
                this.listeners = new
                         ModelChangeListener7[
                         this.listeners.length + 1];
                this.listeners[0] = listener;
                for (int i = 1; i <= temp.length; i++) {
                    this.listeners[i] = temp[i - 1];
                }
            }
        }
    }

    /**
     * Listeners hear only of a removal the collection reports, and a node removal is announced
     * through onMoved.
     */
    protected void removeNode(OwnedNamedElement node) {
        if (this.nodes.remove(node)) {
            this.notifyNodeMoved(node);
        }
    }

    /**
     * Listeners get onRemoved only if the port was actually removed.
     */
    protected void removePort(SourceProvider uiRoot) {
        if (this.ports.remove(uiRoot)) {
            this.notifyPortRemoved(uiRoot);
        }
    }

    private void addMissingNodes(String[] names, OwnedNamedElement[] temp) {

        for (int i = 0; i < names.length; i++) {
            boolean found = false;
            OwnedNamedElement node;
            for (int j = 0; j < temp.length; j++) {
                node = temp[j];
                if (names[i].equals(node.getName())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                node = this.createNode(names[i]);
                this.addNode(node);
            }
        }
    }

    public SourceProvider[] getPorts() {
        return this.ports.toArray();
    }

    private boolean hasListenerEntry(ModelChangeListener7 listener) {
        if (listener != null && this.listeners != null && this.listeners.length > 0) {
            for (int i = listeners.length - 1; i >= 0; i--) {
                if (listener == this.listeners[i]) {
                    return true;
                }
            }
        }
        return false;
    }

    protected void notifyPortAdded(SourceProvider port) {
        if (this.listeners != null) {
            int z = this.listeners.length;

            for (int i = 0; i < z; i++) {
                this.listeners[i].onAdded(this, port);
            }
        }
    }

    protected void notifyNodeMoved(OwnedNamedElement node) {
        if (this.listeners != null) {
            int z = this.listeners.length;
            for (int i = 0; i < z; i++) {
                this.listeners[i].onMoved(this, node);
            }
        }
    }

    /**
     * Listeners get onAdded only if the collection accepted the port.
     */
    protected void addPort(SourceProvider uiRoot) {
        if (this.ports.add(uiRoot)) {
            this.notifyPortAdded(uiRoot);
        }
    }

    /**
     * Listeners get onChanged only if the collection accepted the node.
     */
    protected void addNode(OwnedNamedElement node) {
        if (this.nodes.add(node)) {
            this.notifyNodeAdded(node);
        }
    }

    /**
     * Removing the last listener sets the array back to null, keeping the null-or-non-empty state
     * that the notify methods and hasListenerEntry check for.
     */
    public void removeListener(ModelChangeListener7 listener) {
        int index = indexOfListener(listener);
        if (index == -1) {
            return;
        }
        if (this.listeners.length == 1) {
            this.listeners = null;
        } else {
            ModelChangeListener7[] temp = this.listeners;
            this.listeners = new
                             ModelChangeListener7[
                             this.listeners.length - 1];
            // Copies every slot except index, preserving order; e.g. [C,B,A] without index 1
            // becomes [C,A].
            for (int i = 0, j = 0; i < temp.length; i++) {
                if (index != i) {
                    this.listeners[j] = temp[i];
                    j++;
                }
            }
        }
    }

    /**
     * Searches by identity from the end; -1 when the listener is absent or there are no listeners.
     */
    private int indexOfListener(ModelChangeListener7 listener) {
        if (this.listeners == null) {
            return -1;
        }
        for (int i = listeners.length - 1; i >= 0; i--) {
            if (this.listeners[i] == listener) {
                return i;
            }
        }
        return -1;
    }

    public abstract String getTypeName();

    protected void notifyPortRemoved(SourceProvider uiRoot) {
        if (this.listeners != null) {
            int z = this.listeners.length;
            for (int i = 0; i < z; i++) {
                this.listeners[i].onRemoved(this, uiRoot);
            }
        }
    }

    protected void notifyNodeAdded(OwnedNamedElement node) {
        if (this.listeners != null) {
            int z = this.listeners.length;
            for (int i = 0; i < z; i++) {
                this.listeners[i].onChanged(this, node);
            }
        }
    }

    public ElementContainer5() {
        this.nodes = new ItemList42();
        this.ports = new ElementList25();
    }

    private ItemList42 nodes;
    private ElementList25 ports;
    private ModelChangeListener7[] listeners = null;

}
