/*
 * Tracks which SvgShape objects use one image. addChild and removeChild keep the children list
 * free of duplicates by equals and move count along with it, so count equals the list size unless
 * increment or decrement is called directly. id and group are plain settable values.
 */
package app.ui;

import java.util.Vector;

/**
 * One image of the project that shapes show (an SVG image here, a bitmap in FilteredTool): its id
 * and name (the group), saved as SVGShapeData / BitmapShapeData, and how many shapes use it.
 */
public class ImageDataHolder {
    private final DiagramManager manager;
    private String id;
    private String group;
    private int count;
    private final Vector children = new Vector();

    public ImageDataHolder(DiagramManager manager) {
        this.manager = manager;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    protected void increment() {
        count++;
    }

    protected void decrement() {
        count--;
    }

    public void addChild(SvgShape shape) {
        if (!children.contains(shape)) {
            children.add(shape);
            increment();
        }
    }

    public void removeChild(SvgShape shape) {
        // Vector.remove reports whether the shape was present, so removing an unknown shape leaves
        // count unchanged.
        if (children.remove(shape)) {
            decrement();
        }
    }
}
