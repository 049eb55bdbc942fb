/*
 * Event raised by a NodeCollection that carries a ProductKey and one of four payloads: an index, a
 * row and column, an index with a FourPartKey array and a count, or the array alone. Every
 * constructor first sets nodes to null and the ints to -1, then fills only its own fields, so a
 * getter returning -1 or null means that form did not supply the value.
 */
import java.util.EventObject;

public class NodeChangeEvent extends EventObject {
    private int column;
    private int count;
    private int row;
    private FourPartKey[] nodes;
    private int index;
    private ProductKey model = null;
     
    public int getColumn() {
        return column;
    }
     
    public NodeChangeEvent(NodeCollection source, ProductKey model, int index) {
        super(source);
        nodes = null;
        row = -1;
        column = -1;
        this.index = -1;
        count = -1;
        this.model = model;
        this.index = index;
    }
     
    public NodeChangeEvent(NodeCollection source, ProductKey model, int row, int column) {
        super(source);
        nodes = null;
        this.row = -1;
        this.column = -1;
        index = -1;
        count = -1;
        this.model = model;
        this.row = row;
        this.column = column;
    }
     
    public ProductKey getModel() {
        return model;
    }
     
    public NodeChangeEvent(NodeCollection source, ProductKey model, int index, FourPartKey[] nodes, int count) {
        super(source);
        this.nodes = null;
        row = -1;
        column = -1;
        this.index = -1;
        this.count = -1;
        this.model = model;
        this.nodes = nodes;
        this.index = index;
        this.count = count;
    }
     
    public NodeChangeEvent(NodeCollection source, ProductKey model, FourPartKey[] nodes) {
        super(source);
        this.nodes = null;
        row = -1;
        column = -1;
        index = -1;
        count = -1;
        this.model = model;
        // The array is stored as given and getNodes returns the same reference, so later changes
        // to it show through the event.
        this.nodes = nodes;
    }
     
    public int getCount() {
        return count;
    }
     
    public FourPartKey[] getNodes() {
        return nodes;
    }
     
    public int getRow() {
        return row;
    }
     
    public int getIndex() {
        return index;
    }
}
