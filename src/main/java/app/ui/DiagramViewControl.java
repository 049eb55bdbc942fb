/*
 * Declares the contract for a diagram view on top of DiagramAction3: paired commands (show and
 * hide, activate and deactivate, zoomIn and zoomOut, undo and redo) plus state queries for
 * enabled, visible, selected, dirty and locked. The interface imposes no order of calls.
 */
package app.ui;

/**
 * Operations on a diagram view, covering zoom, selection, undo and redo, visibility and lifecycle.
 * getZoom returns what setZoom stores.
 */
public interface DiagramViewControl extends DiagramAction3
{

    public abstract void fitToPage();

    public abstract void zoomIn();

    public abstract void reset();

    public abstract void clear();

    public abstract boolean isEnabled();

    /**
     * Takes the zoom as a double; the interface sets no range or units, so those are left to each
     * implementer.
     */
    public abstract void setZoom(double d);

    public abstract double getZoom();

    public abstract void selectAll();

    public abstract void undo();

    public abstract boolean isVisible();

    public abstract void activate();

    public abstract void deactivate();

    public abstract void refresh();

    public abstract boolean isSelected();

    public abstract void zoomOut();

    public abstract void show();

    public abstract void update();

    public abstract void redo();

    public abstract void hide();

    public abstract void close();

    public abstract boolean isDirty();

    public abstract boolean isLocked();

    public abstract void reload();

    public abstract void showPalette();

    public abstract void applyLayout();

    public abstract void apply();
}
