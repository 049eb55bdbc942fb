/*
 * Implements DiagramEditor2 with methods that have no effect. Every void method returns at once,
 * and every boolean query answers false. getFileNames and getProjectFolder answer null, and
 * getDocument returns a fresh empty AbstractViewNode. Setters ignore their arguments, so no later
 * query ever reflects a call made earlier. An instance can therefore be handed to any code
 * expecting a DiagramEditor2, and every call on it leaves nothing changed.
 */
package app.ui;

import javax.swing.JFrame;
import javax.swing.JMenu;

public class NoOpListener implements DiagramEditor2 {
    public void refreshAll() {

    }

    public void saveAll() {

    }

    public void dispose() {

    }

    public void setTitle(String title) {

    }

    /**
     * Closing is always refused, and close, close2 and close3 do nothing either, so nothing is
     * ever closed through this object.
     */
    public boolean canClose() {
        return false;
    }

    public void hideAll() {

    }

    /**
     * Stays false even after setReadOnly(true), because that setter ignores its argument.
     */
    public boolean isReadOnly() {
        return false;
    }

    public void showAbout() {

    }

    /**
     * Stays false however often validate is called, since validate does nothing.
     */
    public boolean isValid() {
        return false;
    }

    public void showHelp() {

    }

    public void beginEdit() {

    }

    public void reloadAll() {

    }

    /**
     * The names are ignored, so hasFile keeps answering false afterwards.
     */
    public void loadFiles(String[] filenames) {

    }

    public void printDocument() {

    }

    public void save() {

    }

    public boolean hasSelection() {
        return false;
    }

    public void clearHistory() {

    }

    public void setReadOnly(boolean val) {

    }

    public void validate() {

    }

    public boolean isOpen() {
        return false;
    }

    public void startup() {

    }

    public void pause() {

    }

    public void redo() {

    }

    public void undo() {

    }

    public boolean isEditable() {
        return false;
    }

    public void reset() {

    }

    public boolean isLocked() {
        return false;
    }

    public void selectAll() {

    }

    public void close3() {

    }

    public void flush() {

    }

    public void rebuild() {

    }

    public boolean isActive() {
        return false;
    }

    public void open() {

    }

    public void copy() {

    }

    public void cut() {

    }

    public void paste() {

    }

    public void delete() {

    }

    public void find() {

    }

    /**
     * Undo and redo are both empty, and canUndo and canRedo both answer false.
     */
    public boolean canUndo() {
        return false;
    }

    public void addMenuItems(JMenu menu) {

    }

    public void showPreferences() {

    }

    public void showDialog() {

    }

    /**
     * isSaved, hasChanges and isModified all answer false, so a document here counts as neither
     * saved nor changed.
     */
    public boolean isSaved() {
        return false;
    }

    /**
     * Ignored; isVisible keeps answering false after setVisible(true).
     */
    public void setVisible(boolean visible) {

    }

    public void quit() {

    }

    public void attachFrame(JFrame frame) {

    }

    public void reverse() {

    }

    public void print() {

    }

    public void exportAll() {

    }

    /**
     * isRunning, isBusy, isSaving and isOpening all answer false, so no activity is ever reported.
     */
    public boolean isRunning() {
        return false;
    }

    public void showMessage(String message) {

    }

    public void reload() {

    }

    public boolean isNew() {
        return false;
    }

    public void lock() {

    }

    public void unlock() {

    }

    /**
     * Each call builds a new instance, so two calls never return the same object.
     */
    public AbstractViewNode getDocument() {
        return new AbstractViewNode() {}; // no IDE in this edition: a blank view for the IDE card
    }

    public boolean hasChanges() {
        return false;
    }

    public void copyAll() {

    }

    public void preview() {

    }

    public boolean canCopy() {
        return false;
    }

    public boolean isOpening() {
        return false;
    }

    public void zoomIn() {

    }

    public void refresh6() {

    }

    public boolean isModified() {
        return false;
    }

    public void zoomOut() {

    }

    public boolean isBusy() {
        return false;
    }

    public void resetLayout() {

    }

    public boolean hasFile() {
        return false;
    }

    /**
     * Returns null rather than an empty array, so callers must check before iterating.
     */
    public String[] getFileNames() {
        return null;
    }

    /**
     * Ignored; isModified and hasChanges stay false after setDirty(true).
     */
    public void setDirty(boolean dirty) {

    }

    public boolean isVisible() {
        return false;
    }

    /**
     * Neither name nor value is stored anywhere.
     */
    public void setProperty(String name, String value) {

    }

    public void revert() {

    }

    public boolean isSaving() {
        return false;
    }

    public void hideWindow() {

    }

    public boolean isApplicable() {
        return false;
    }

    public void apply() {

    }

    public void discard() {

    }

    public void cancel() {

    }

    /**
     * Ignored; hasSelection and isSelectionEmpty both keep answering false.
     */
    public void setSelection(ModelSelection si) {

    }

    public void selectNone() {

    }

    public void pasteClipboard() {

    }

    public boolean isPrintable() {
        return false;
    }

    public boolean hasFocus() {
        return false;
    }

    public void showStatus() {

    }

    public boolean canSave() {
        return false;
    }

    public void resetState() {
        
    }

    public void newDocument() {

    }

    public void setSelectable(boolean selectable) {

    }

    public void layoutAll() {

    }

    public void normalize() {

    }

    public void addMenu(JMenu menu) {

    }

    public boolean isMaximized() {
        return false;
    }

    public void clearCache() {

    }

    public boolean isRecent() {
        return false;
    }

    public void close() {

    }

    public void compact() {

    }

    public void enableAll() {

    }

    public void notifyChange() {

    }

    public void clearSelection3() {

    }

    /**
     * Does nothing, matching isAutoSaveEnabled answering false.
     */
    public void autosave() {

    }

    public void recover() {

    }

    public boolean isAutoSaveEnabled() {
        return false;
    }

    public void repaintAll() {

    }

    public void dumpState() {

    }

    public void selectBackground() {
    }

    public void perform() {
    }

    public void refresh() {
    }

    public void execute() {
    }

    public void close2() {
    }

    public void showView() {
    }

    public void reset3() {
    }

    public void finishEdit() {
    }

    public void notifyListeners() {
    }

    public void revalidateView() {
    }

    public void repaintView() {
    }

    public void updateLayout() {
    }

    public void clearSelection2() {
    }

    public boolean isEditable2() {
        return false;
    }

    public void refreshView() {
    }

    public boolean isDefault() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    public boolean isAvailable() {
        return false;
    }

    public boolean isRemovable() {
        return false;
    }

    public void attachTo(JMenu menu) {
    }

    public boolean isVisibleItem() {
        return false;
    }

    /**
     * isEmpty and hasItems both answer false.
     */
    public boolean isEmpty() {
        return false;
    }

    public void hideMenu() {
    }

    public boolean isSeparator() {
        return false;
    }

    public boolean isSelected() {
        return false;
    }

    public void showMenu() {
    }

    public void clearItems() {
    }

    public boolean isDisabled() {
        return false;
    }

    public void refreshItems() {
    }

    public boolean hasItems() {
        return false;
    }

    public boolean isChecked() {
        return false;
    }

    public boolean isEnabledState() {
        return false;
    }

    public void buildMenu() {
    }

    public void commit() {
    }

    public void onRefresh() {
    }

    public void onMoved() {
    }

    public void onResized() {
    }

    public void onSaved() {
    }

    public void onDeactivated() {
    }

    public void onActivated() {
    }

    public void onClosed() {
    }

    public void onOpened() {
    }

    /**
     * Ignored; isToggled stays false.
     */
    public void setToggled(boolean toggled) {
    }

    public boolean isToggled() {
        return false;
    }

    public boolean isMessagePaneVisible() {
        return false;
    }

    /**
     * Ignored; isEnabledState stays false after setEnabled(true).
     */
    public void setEnabled(boolean enabled) {
    }

    /**
     * Ignored; isActive stays false.
     */
    public void setActive(boolean active) {
    }

    /**
     * Ignored; isSelected and isChecked both stay false.
     */
    public void setSelected(boolean selected) {
    }

    public boolean canPaste() {
        return false;
    }

    public boolean isSelectionEmpty() {
        return false;
    }

    /**
     * Ignored; isEditable, isEditable2 and isEditingAllowed all stay false.
     */
    public void setEditable(boolean editable) {
    }

    public void confirm() {
    }

    public void runAction() {
    }

    public void refreshState() {
    }

    public boolean isInputValid() {
        return false;
    }

    public void deleteSelection() {
    }

    public void copySelection() {
    }

    public void clearSelection() {
    }

    public boolean isEditingAllowed() {
        return false;
    }

    public void build() {
    }

    public void run() {
    }

    public boolean isProjectOpen() {
        return false;
    }

    public boolean isFileOpen() {
        return false;
    }

    public void clear() {
    }

    public void performAction() {
    }

    public void onDetach() {
    }

    public void onAttach() {
    }

    public void performMenuAction() {
    }

    public void update() {
    }

    public void hide() {
    }

    public void start() {
    }

    public void repaint() {
    }

    public void onEnd() {
    }

    public void onBegin() {
    }

    public void onStop() {
    }

    public void onStart() {
    }

    /**
     * Both names are dropped, and isProjectOpen stays false.
     */
    public void createProject(String fileName, String projectName) {
    }

    public void synchronize() {
    }

    public void saveState() {
    }

    public void handleAction() {
    }

    public boolean canRedo() {
        return false;
    }

    public void newProject() {
    }

    public void openProject() {
    }

    public void saveProject() {
    }

    public void saveProjectAs() {
    }

    public void closeProject() {
    }

    public void showProjectProperties() {
    }

    public void exit() {
    }

    /**
     * Every enable method for a diagram kind, and setClassDiagramOptions, answers false.
     */
    public boolean enableUseCaseDiagram() {
        return false;
    }

    public boolean enableClassDiagram() {
        return false;
    }

    public boolean setClassDiagramOptions() {
        return false;
    }

    public boolean enableSequenceDiagram() {
        return false;
    }

    public boolean enableCollaborationDiagram() {
        return false;
    }

    public boolean enableStateDiagram() {
        return false;
    }

    public boolean enableActivityDiagram() {
        return false;
    }

    public boolean enableComponentDiagram() {
        return false;
    }

    public boolean enableDeploymentDiagram() {
        return false;
    }

    public boolean enableTextualAnalysis() {
        return false;
    }

    public boolean enableFreehandDiagram() {
        return false;
    }

    public boolean enableCRCCardDiagram() {
        return false;
    }

    public void activate() {
    }

    /**
     * The folder argument is ignored; nothing is read or parsed.
     */
    public void parseSourceFolder(String folder) {
    }

    public void lockUpdates() {
    }

    /**
     * The path is ignored, and getProjectFolder keeps returning null.
     */
    public void openProject(String path) {
    }

    public String getProjectFolder() {
        return null;
    }
}
