/*
 * Contract for a named, titled element with a scale, a position and bounds, an enabled and visible
 * state, a current index and graphic listeners. It holds GridView items that can be looked up by
 * index or name, tested for membership and removed.
 */
package app.ui;

public interface ElementModel2 {
    void setIndex(int index);

    void setListener(GraphicListener listener);

    String getName();

    int getCount();

    void setCount(int count);

    GridView getItem(int index);

    double getScale();

    int getIndex();

    void setEnabled(boolean enabled);

    void setName(String name);

    int getWidth();

    String getTitle();

    int getHeight();

    boolean contains(GridView view);

    int getSize();

    GridView[] getItems();

    int getX();

    String getDescription();

    void setX(int x);

    void setBounds(int x, int y, int width, int height);

    GridView findItem(String name);

    int getY();

    void removeListener(GraphicListener listener);

    boolean isVisible();

    void removeItem(GridView item);

    void setTitle(String title);

    void setScale(double scale);

}
