package app.ui;

/**
 * Diagram view settings and lifecycle: zoom, grid, scroll listener, and load, save and print.
 */
public interface DiagramSettings3 extends NonClientWindowListener {

    void setZoom(double value);

    void apply();

    void setShowGrid(boolean value);

    void setScrollListener(ScrollStateSink value);

    void clear();

    void save();

    void refresh();

    void load();

    void print();

    void cancel();

    void commit();

    void rebuild();

    void lock();

    boolean isValid();

    void open();

    void flush();

    void dispose();

    double getZoom();

    AbstractDiagram getDiagram();

    void detach();

    void show();

    boolean isZoomable();

    void setActive(boolean active);

    void setMenuState(EditMenuState state);

    void disable();

    void mark();

    void close();

    void start();

    void update();

    void pin();

    void release();

    void reset();

    void rename();

    void unlock();

    void stop();
}
