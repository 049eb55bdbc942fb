/*
 * Declares, with no code of its own, the calls a diagram view answers on top of
 * NonClientWindowListener; setZoom and getZoom form a pair, with isZoomable as a separate query.
 */
package app.ui;

/**
 * Diagram view settings and lifecycle: zoom, grid, scroll listener, and load, save and print.
 */
public interface DiagramSettings3 extends NonClientWindowListener {

    void setZoom(double value);

    void setShowGrid(boolean value);

    void setScrollListener(ScrollStateSink value);

    void refresh();

    void commit();

    boolean isValid();

    void open();

    double getZoom();

    /**
     * Gives back the AbstractDiagram that these settings apply to.
     */
    AbstractDiagram getDiagram();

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
