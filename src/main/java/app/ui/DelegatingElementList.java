/*
 * Stores the documents of one cell in insertion order in a Vector, beside references to the column
 * list and row model it belongs to. Documents are added, read by index or iterator, and removed;
 * duplicates are kept as separate entries.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * One cell of the work flow table: the documents filed under a row (its owner model) within a
 * column list (its parent).
 */
public class DelegatingElementList extends NamedObject {
    private final Vector elements = new Vector();
    private DelegatingNodeList parent;
    private ModelLinkFigure ownerModel;

    /**
     * Leaves parent and owner model null until their setters are called.
     */
    public DelegatingElementList() {
    }

    public DelegatingElementList(DelegatingNodeList parent, ModelLinkFigure ownerModel) {
        this.parent = parent;
        this.ownerModel = ownerModel;
    }

    public DelegatingNodeList getParent() {
        return parent;
    }

    public void setParent(DelegatingNodeList parent) {
        this.parent = parent;
    }

    public ModelLinkFigure getOwnerModel() {
        return ownerModel;
    }

    public void setOwnerModel(ModelLinkFigure ownerModel) {
        this.ownerModel = ownerModel;
    }

    public void addElement(DocumentInfo document) {
        elements.add(document);
    }

    /**
     * Takes the document out of this cell and returns it.
     */
    public DocumentInfo resolveElement(DocumentInfo document) {
        // Vector.remove drops only the first equal entry and does nothing if the document is
        // absent; the argument is returned either way.
        elements.remove(document);
        return document;
    }

    public DocumentInfo elementAt(int index) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to size minus one.
        return (DocumentInfo) elements.get(index);
    }

    public int size() {
        return elements.size();
    }

    public Iterator elementIterator() {
        return elements.iterator();
    }
}
