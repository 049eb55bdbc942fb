/*
 * Declares a view over a grid-like element. It offers child containers added and read by index, an
 * element model, shape geometries read by index, and integer settings for level, depth, layer,
 * order, weight, mode and capacity, plus bounds, name and title.
 */
package app.ui;

public interface GridView {
    void addChild(ElementContainer3 child);

    ElementContainer3 getChild(int index);

    ElementContainer3[] getChildren();

    ElementModel2 getModel();

    void setLevel(int depth);

    int getCount();

    void setMode(int layoutMode);

    int getSize();

    int getDepth();

    void setBounds(int x, int y, int width, int height);

    int getIndex();

    String getName();

    ShapeGeometry[] getShapes();

    void setOrder(int order);

    int getLayer();

    ShapeGeometry[] getGeometries();

    int getLevel();

    String getTitle();

    void setWeight(int weight);

    void setTitle(String title);

    boolean containsElement(ElementContainer3 e);

    ShapeGeometry getGeometry(int index);

    int getCapacity();

    ShapeGeometry getGeometryAt(int i);

    void setCapacity(int size);
}
