/*
 * Tree node for a model container. It keeps a parent link, a name copied from its model, a
 * listener vector, a child cache and a list of attached file entries. setNode refreshes the cached
 * name. The file methods treat two files as the same when their absolute paths match. Readers,
 * writers and editors for the node come from singleton factories keyed by this node, and
 * releaseChildren walks the subtree depth first through them.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

/**
 * Model node with a parent, a name taken from its model and a list of
 * attached files.
 */
public class ModelNode3 extends ElementBase {

    private Vector cachedChildren;
    private String name;

    private ModelNode3 parent;

    private Vector listeners = new Vector();

    // List of FileEntry2 objects
    private Vector files = new Vector();

    public void updateName() {
        setName6(getModel().getName());
    }

    public ModelNode3() {
        super();
        cachedChildren = new Vector();
    }

    public void clearFiles() {
        getFiles().clear();
    }

    public Iterator getFileIterator() {
        return getFiles().iterator();
    }

    /**
     * Returns false when no entry has the same absolute path; otherwise it returns the result of
     * removing that entry.
     */
    public boolean removeFile(File file) {
        FileEntry2 entry = findFile(file);
        if (entry == null) {
            return false;
        } else {
            return getFiles().remove(entry);
        }
    }

    public Vector getListeners() {
        return listeners;
    }

    public ElementBase getBase() {
        return getParent();
    }

    public String getName17() {
        return name;
    }

    public NamespaceFolder getEditor() {
        return CodeWriterFactory.getInstance().getContainerWriter(this);
    }

    public void setParent(ModelNode3 parent) {
        this.parent = parent;
    }

    /**
     * Rejects a null file and a file whose absolute path is already listed, returning false in
     * both cases without adding an entry.
     */
    public boolean addFile(File file, String description) {
        if (file == null) {
            return false;
        } else if (findFile(file) != null) {
            return false;
        } else {
            FileEntry2 entry = new FileEntry2();
            entry.setFileAndName(file, description);
            return getFiles().add(entry);
        }
    }

    public CodeTextProvider getHelper() {
        return ModelWriterFactory.getInstance().getContainerModelWriter(this);
    }

    /**
     * The arrays start empty, so a failure in the factory leaves nothing to walk; the error is
     * only logged. Attributes are handled before children, each in reverse order. Each child
     * releases its own subtree before it is checked and removed.
     */
    protected void releaseChildren() {
        ModelNode3[] children = new ModelNode3[0];
        ElementNode[] attributes = new ElementNode[0];
        ClassifierTreeBase factory = (ClassifierTreeBase) getRootFactory();

        try {
            children = factory.getClassifierArray();
            attributes = factory.getAttributeArray();
        } catch (Throwable ex) {
            Log.logStackTraceDebug(ex);
        }

        // The factory's root node is cleared even when the arrays could not be read.
        factory.setRootNode(null);

        for (int i = attributes.length - 1; i >= 0; --i) {
            ElementNode node = attributes[i];
            if (node.isModified2()) {
                NamespaceFolder editor = getEditor();
                try {
                    editor.removeClassEntry(node, true);
                } catch (Throwable ex) {
                    Log.logStackTraceDebug(ex);
                }
                // The editor's root node is cleared after every removal attempt, including one
                // that threw.
                editor.setRootNode(null);
            }
        }

        for (int j = children.length - 1; j >= 0; --j) {
            ModelNode3 child = children[j];
            child.releaseChildren();
            if (child.isModified2()) {
                NamespaceFolder editor = getEditor();
                try {
                    editor.removePackage(child);
                } catch (Throwable ex) {
                    Log.logStackTraceDebug(ex);
                }
                editor.setRootNode(null);
            }
        }
    }

    public NamedElementAdapter getRootFactory() {
        return ModelReaderRegistry.getInstance()
            .getContainerReader(this);
    }

    public ModelNode3 getParent() {
        return parent;
    }

    private void setName6(String name) {
        this.name = name;
    }

    /**
     * A node with no parent must itself be a NoParentElement, or a RuntimeException is thrown.
     * Otherwise the loop climbs parents until one is a NoParentElement. If none is, the loop
     * reaches null and returns null.
     */
    public NoParentElement getRootNode() {
        ModelNode3 parent = getParent();
        if (parent == null) {
            if (this instanceof NoParentElement) {
                return (NoParentElement)this;
            } else {
                throw new RuntimeException("Parent of " + parent + " is null, but this is not root");
            }
        }

        while (!(parent instanceof NoParentElement)
            && parent != null) {
            parent = parent.getParent();
        }
        return (NoParentElement)parent;

    }

    private Vector getFiles() {
        return files;
    }

    public FileEntry2 findFile(File file) {

        for (Iterator it = getFileIterator(); it.hasNext();) {
            FileEntry2 entry = (FileEntry2) it.next();
            if (entry.getFile().
                getAbsolutePath()
                .equals(file.getAbsolutePath())) {
                return entry;
            }
        }

        return null;
    }

    /**
     * Keeps the cached name in step with the model each time the node value changes.
     */
    public void setNode(ModelElement5 nodeValue) {
        super.setNode(nodeValue);
        updateName();
    }

    public Vector getCachedChildren() {
        return cachedChildren;
    }

    public PackageNameBuilder getMetaInfo() {
        return ModelReaderFactory.getInstance().obtainContainerReader(this);
    }

}
