package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Rectangle;

/**
 * Base class representing the view's nodes
 * It is a facade on a true Swing element i.e. <code>Jpanel</code> or any Swing component which is extended
 * by the interface <code>Component</code>
 *
 */
public class ComponentWrapper implements Boundable {


    /* This is a pointer to a wrapped Swing container */
    private final ModelElementView target;

    /**
     * Every accessor in this class does nothing when target is null. Getters then return null, or
     * -1 for coordinates and sizes.
     */
    public final void removeChildAt(int pos) {
        if (target != null) target.remove(pos);
    }

    public void initShape() {
        // The base class only logs the call. Subclasses override it to build their own shape.
        Log.logLine("initShape");
    }

    public final void setLayoutManager(LayoutManager layout) {
        if (target != null) target.setLayout(layout);
    }

    public final Color getBackgroundColor() {
        return (target != null) ? target.getBackground() : null;
    }

    public final Component addChildAt(Component comp, int pos) {
        return (target != null) ? target.add(comp, pos) : null;
    }

    public final Component addChild(Component comp) {
        return (target != null) ? target.add(comp) : null;
    }

    /**
     * Creates a new instance of ComponentWrapper
     */
    public ComponentWrapper(ModelElementView target) {
        // A null target is accepted here. It turns this wrapper into a silent no-op instead of
        // failing.
        this.target = target;
    }

    /**
     * @see java.awt.Component#setPreferredSize(java.awt.Dimension)
     */
    public final void setPreferredSize(Dimension pref) {
        if (target != null) target.setPreferredSize(pref);
    }

    public final int getY() {
        // Returns -1 when there is no target, the same as getX, getWidth and getHeight.
        return (target != null) ? target.getY() : -1;
    }

    public void paint(Graphics g) {
    }

    public final void removeChild(Component component) {
        if (target != null) target.remove(component);
    }

    public final void setSize(int w, int h) {
        if (target != null) target.setSize(w, h);
    }

    /**
     * Empty hook for subclasses.
     */
    public void onLoad() {

    }

    public final Color getForegroundColor() {
        return (target != null) ? target.getForeground() : null;
    }

    public final int getX() {
        return (target != null) ? target.getX() : -1;
    }

    public final void setBounds(int x, int y, int width, int height) {
        if (target != null) target.setBounds(x, y, width, height);
    }

    public final Rectangle getBounds() {
        return (target != null) ? target.getBounds() : null;
    }

    public final void setLocation(int x, int y) {
        if (target != null) target.setLocation(x, y);
    }

    public final Component[] getComponents() {
        // Returns null, not an empty array, when there is no target, so callers must check before
        // iterating.
        return (target != null) ? target.getComponents() : null;
    }

    /**
     * Empty hook for subclasses.
     */
    public void onUnload() {

    }

    /**
     * Removes all components form the container childs
     */
    public final void removeAll() {
        if (target != null) target.removeAll();
    }


    public final int getWidth() {
        return (target != null) ? target.getWidth() : -1;
    }

    public final HighlightableLabel getDrawArea() {
        return (target != null) ? target.getDelegate() : null;
    }

    /**
     * @see java.awt.Container#add(java.awt.Component, java.lang.Object)
     */
    public final void addChildWithConstraints(Component component, Object constraints) {
        if (target != null) target.add(component, constraints);
    }

    public final int getHeight() {
        return (target != null) ? target.getHeight() : -1;
    }

    /**
     * @return Returns the target.
     */
    ModelElementView getTarget() {
        // Package-private. It may return null, because the constructor accepts a null target.
        return target;
    }

}
