/*
 * Declares paired switches for a diagram view (grid, snap, labels, names, animation, editability,
 * lock, auto-save, toolbar and showing) next to lifecycle calls such as open, save, validate,
 * reload and stop. Every member is abstract and the interface holds no state, so each implementing
 * class decides what each call does and which call orders it accepts.
 */
package app.ui;

/**
 * Display and editing switches for a diagram view, plus its open, save and validation lifecycle.
 * Extending EditableItem lets any implementation also be handled as an editable item.
 */
public interface DisplayToggles extends EditableItem {

    public abstract void reset();

    public abstract void refresh();

    /**
     * The value set here is read back through isGridVisible; the other setters pair with their is-
     * getters in the same way.
     */
    public abstract void setGridVisible(boolean z);

    public abstract void setSnapEnabled(boolean z);

    public abstract void setLabelsVisible(boolean z);

    public abstract boolean isGridVisible();

    public abstract boolean isSnapEnabled();

    public abstract boolean isLabelsVisible();

    public abstract boolean isAnimated();

    public abstract void apply();

    public abstract void undo();

    public abstract void redo();

    public abstract void setAnimated(boolean z);

    public abstract void setShowNames(boolean z);

    public abstract void relayout();

    public abstract boolean isShowNames();

    public abstract boolean isEditable3();

    public abstract void setEditable3(boolean z);

    public abstract void update();

    public abstract void setLocked(boolean z);

    public abstract void deselectAll();

    /**
     * Binds the toggles to one ImageEntry; detach releases that binding.
     */
    public abstract void attach(ImageEntry imageEntry);

    public abstract void detach();

    public abstract boolean isLocked();

    public abstract void close();

    /**
     * Whether the view is currently open is reported separately by isOpen.
     */
    public abstract void open();

    public abstract boolean isOpen();

    /**
     * Unsaved changes are reported separately by isDirty.
     */
    public abstract void save();

    public abstract boolean isDirty();

    public abstract void setAutoSave(boolean z);

    public abstract void setToolbarVisible(boolean z);

    public abstract boolean isAutoSave();

    public abstract void print();

    public abstract void export();

    /**
     * The outcome of validation is read through isModelValid rather than returned here.
     */
    public abstract void validateModel();

    public abstract boolean isModelValid();

    public abstract void invoke();

    public abstract void execute();

    public abstract void refreshView();

    public abstract void reload();

    public abstract void stop();

    public abstract boolean isShowing();

    public abstract void setShowing(boolean z);

    public abstract void setSelected(boolean z);
}
