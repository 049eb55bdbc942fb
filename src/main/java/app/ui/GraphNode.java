package app.ui;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.Iterator;

/**
 * A diagram element that delegates to its port, label, edge and child collections.
 */
public class GraphNode implements DiagramElement2 {

    /**
     * Ports are PointAware in portList, labels are PointMapper in labelList, edges are IntPair in
     * edges, and child elements are in children. Each overload delegates to the matching
     * collection.
     */
    private DiagramElement2 parent;
    private String name;
    private ItemList4 portList;
    private Color fillColor = Color.WHITE;
    private Color highlightColor = Color.WHITE;
    private Rectangle bounds;
    private boolean visible;
    private DiagramPaintStyle style;
    private ElementCollection8 edges;
    private ElementCollection3 children;
    private ElementList33 labelList;
    private boolean selected;

    public int indexOf(PointMapper label) {
        return labelList.indexOf(label);
    }

    public PointAware get(int index) {
        return portList.get(index);
    }

    public DiagramElement2 getChild(int index) {
        return children.get(index);
    }

    public PointAware[] toArray() {
        return portList.toArray();
    }

    public void add(IntPair edge) {
        edges.add(edge);
    }

    public int indexOf(PointAware port) {
        return portList.indexOf(port);
    }

    public IntPair get5(int index) {
        return edges.get5(index);
    }

    public Iterator iterator10() {
        return edges.iterator10();
    }

    public boolean isSelected() {
        // This reads the flag written by setSelected.
        return visible;
    }

    public void setRectangle(Rectangle rec) {
        this.bounds = rec;
    }

    public Rectangle inset(Rectangle rec) {
        // The rectangle is transformed by the paint style, and the stored bounds are not used.
        return style.transform(rec);
    }

    public boolean isFilled() {
        return style.isSelected();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLineColor(Color col) {
        this.fillColor = col;
    }

    public Iterator iterator() {
        return portList.iterator();
    }

    public boolean isEditable() {
        // This reads the flag written by setNameVisible.
        return this.selected;
    }

    public void setNameVisible(boolean b) {
        this.selected = b;
    }

    public PointMapper getItem(int index) {
        return labelList.getItem(index);
    }

    public Rectangle getBounds() {
        // Bounds come from the paint style, not from the rectangle stored by setRectangle.
        return style.getBounds();
    }

    public Stroke getStroke() {
        // Callers must accept a null stroke.
        return null;
    }

    /**
     * Returns the index of the given child.
     */
    public int indexOfChild(DiagramElement2 child) {
        return children.indexOf(child);
    }

    public int indexOf(IntPair idx) {
        return this.edges.indexOf(idx);
    }

    public void add(PointAware port) {
        this.portList.add(port);
    }

    /**
     * Always returns 1.
     */
    public int getLineWidth() {
        return 1;
    }

    public void setSelected(boolean value) {
        this.visible = value;
    }

    public DiagramElement2 getParent() {
        return parent;
    }

    /**
     * Returns the labels.
     */
    public PointMapper[] getItems() {
        // Whatever labelList returns is handed back without copying here.
        PointMapper[] labels = labelList.getItems();
        return labels;
    }

    /**
     * Returns the edges.
     */
    public IntPair[] toArray7() {
        return this.edges.toArray7();
    }

    /**
     * Adds a child and makes this element its owner.
     */
    public void adoptChild(DiagramElement2 child) {
        // The parent link is set before the child is added, so getParent on the child returns this
        // element once it is in the list.
        child.setOwner(this);
        children.add(child);
    }

    /**
     * All collections and the style are created here, so the delegating methods never see null.
     * The name starts empty, and the parent stays null until setOwner is called.
     */
    public GraphNode() {
        this.bounds = new Rectangle();
        this.name = "";
        labelList = new PointMapperList();
        style = new DiagramElementStyle();
        this.edges = new ElementList21();
        this.children = new ItemCollection30();
        this.portList = new ElementCollection7();
    }

    /**
     * Returns an iterator over the labels.
     */
    public Iterator iterator11() {
        return labelList.iterator11();

    }

    /**
     * Returns all children of this element.
     */
    public DiagramElement2[] getChildren() {
        return children.toArray();
    }

    /**
     * Returns the name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Returns the number of labels.
     */
    public int size9() {
        return labelList.size9();
    }

    public Paint getPaint() {
        // Callers must accept a null paint.
        return null;
    }

    public Color getBackground() {
        // The background is read from the paint style's fill color.
        return this.style.getFillColor();

    }

    /**
     * Returns an iterator over the children.
     */
    public Iterator childIterator() {
        return children.iterator();
    }

    /**
     * Removes a label from the label list.
     */
    public void remove(PointMapper label) {
        labelList.remove(label);
    }

    public Color getForeground() {
        // The foreground is read from the paint style's line color.
        return style.getLineColor();

    }

    public int size() {
        return portList.size();
    }

    /**
     * Sets the parent element.
     *
     * @param owner the new parent
     */
    public void setOwner(DiagramElement2 owner) {
        this.parent = owner;
    }

    public void setFillColor(Color col) {
        this.highlightColor = col;
    }
}
