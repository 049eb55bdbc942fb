/*
 * Event carrying an element key plus one of several payloads, chosen by constructor: a kind, a row
 * and column, or an item array with an optional kind and index. Fields the chosen constructor does
 * not set keep their defaults, -1 for the ints and null for items, so a listener can tell which
 * form was sent.
 */
package app.ui;

import java.util.EventObject;

public class ModelChangeEvent extends EventObject {
    private ModelKey[] items = null;
    private int kind = -1;
    private int index = -1;
    private int row = -1;
    private int column = -1;
    private ModelElementKey elementKey = null;

    public int getColumn() {
        return (this.column);
    }

    /**
     * The callbacks object becomes the event source returned by getSource(); the element key is
     * kept separately.
     */
    public ModelChangeEvent(ElementCallbacks callbacks, ModelElementKey source2, int kind2) {
        super(callbacks);
        this.elementKey = source2;
        this.kind = kind2;
    }

    public ModelChangeEvent(ElementCallbacks callbacks, ModelElementKey source2, int row2, int column2) {
        super(callbacks);
        this.elementKey = source2;
        this.row = row2;
        this.column = column2;
    }

    public ModelElementKey getElementKey() {
        return (this.elementKey);
    }

    public ModelChangeEvent(ElementCallbacks callbacks, ModelElementKey source2, int kind2, ModelKey[] items2, int index2) {
        super(callbacks);
        this.elementKey = source2;
        this.items = items2;
        this.kind = kind2;
        this.index = index2;
    }

    public ModelChangeEvent(ElementCallbacks callbacks, ModelElementKey source2, ModelKey[] items2) {
        super(callbacks);
        this.elementKey = source2;
        this.items = items2;
    }

    public int getIndex() {
        return (this.index);
    }

    public ModelKey[] getItems() {
        return (this.items);
    }

    public int getRow() {
        return (this.row);
    }

    public int getKind() {
        return (this.kind);
    }
}
