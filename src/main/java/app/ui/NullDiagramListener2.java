/*
 * Gives a DisplayToggles implementation with no fields, so its methods can be called in any order
 * and any number of times with the same result.
 */
package app.ui;

/**
 * Every setter and action does nothing, and every query returns false, so a toggle that is set
 * still reads back as false.
 */
public class NullDiagramListener2 implements DisplayToggles {
    public void reset() {

    }

    /**
     * Reports not editable, like isEditable3.
     */
    public boolean isEditable() {
        return false;
    }

    public void refresh() {


    }

    public void setGridVisible(boolean gridVisible) {

    }

    public void setSnapEnabled(boolean snapEnabled) {


    }

    public void setLabelsVisible(boolean labelsVisible) {

    }

    public boolean isGridVisible() {
        return false;
    }

    public boolean isSnapEnabled() {
        return false;
    }

    public boolean isLabelsVisible() {
        return false;
    }

    public boolean isAnimated() {

        return false;
    }

    public void apply() {

    }

    /**
     * Undo and redo keep no history, so undoing after apply restores nothing.
     */
    public void undo() {


    }

    public void redo() {

    }

    public void setAnimated(boolean animated) {

    }

    public void relayout() {


    }

    public void setShowNames(boolean showNames) {


    }

    public boolean isShowNames() {
        return false;
    }

    /**
     * setEditable3 and setEditable are separate entry points, and neither changes what isEditable
     * or isEditable3 returns.
     */
    public void setEditable3(boolean editable) {


    }

    public boolean isEditable3() {
        return false;
    }

    public void update() {


    }

    public void setEditable(boolean editable) {


    }

    public void setLocked(boolean locked) {


    }

    /**
     * No selection is tracked, so there is nothing to clear.
     */
    public void deselectAll() {


    }

    public void detach() {

    }

    /**
     * The entry is neither stored nor dereferenced, so passing null does not throw.
     */
    public void attach(ImageEntry entry) {


    }

    public boolean isLocked() {
        return false;
    }

    public void close() {


    }

    public void open() {

    }

    /**
     * Stays false even right after open, because open records nothing.
     */
    public boolean isOpen() {
        return false;
    }

    /**
     * Nothing is written; isAutoSave and isDirty both stay false whatever setAutoSave receives.
     */
    public void save() {

    }

    public boolean isAutoSave() {

        return false;
    }

    public void setAutoSave(boolean autoSave) {


    }

    public void export() {


    }

    public void print() {


    }

    public void setToolbarVisible(boolean toolbarVisible) {


    }

    public void validateModel() {


    }

    /**
     * Reports both invalid and not dirty, so nothing is ever offered for saving.
     */
    public boolean isModelValid() {
        return false;
    }

    public boolean isDirty() {
        return false;
    }

    /**
     * invoke, execute and the methods below are empty as well and simply return.
     */
    public void invoke() {
    }

    public void execute() {
    }

    public void refreshView() {
    }

    public void reload() {
    }

    public void stop() {
    }

    public boolean isShowing() {
        return false;
    }

    /**
     * The value is ignored, so isShowing remains false after setShowing(true).
     */
    public void setShowing(boolean z) {
    }

    public void setSelected(boolean z) {
    }
}
