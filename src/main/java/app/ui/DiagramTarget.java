/*
 * Declares the operations a diagram container offers: reading, replacing, adding and looking up
 * child elements by id or kind, reading its links, bounds and visible area, and hooks for
 * selection, layout undo, expansion and shape editability.
 */
package app.ui;

import java.awt.Rectangle;

/**
 * Children are set and added as BoundedElement but read back from getChildren as LayoutItem.
 */
public interface DiagramTarget {

    boolean hasSelection();

    void recordLayoutUndo();

    LayoutItem[] getChildren();

    void expandAll();

    void setChildren(BoundedElement[] children);

    String getLabel2();

    void setShapesState(boolean editable);

    void addChild(BoundedElement child);

    void update();

    int getChildCount();

    int getIndex2();

    Rectangle getBounds3();

    String getTitle();

    BoundedElement[] findChildren(String kind);

    Rectangle getVisibleArea();

    String getKind();

    BoundedElement findChild(String id);

    int getQualitySize();

    void setLevel(int level);

    PointedElement[] getLinks();
}
