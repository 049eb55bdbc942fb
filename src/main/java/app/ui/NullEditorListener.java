/*
 * Implements ViewCommands with no fields at all, so every instance answers identically and its
 * methods may be called in any order, any number of times, with no effect on other objects.
 */
package app.ui;

import javax.swing.JMenu;

/**
 * Every boolean query returns false, so every command reads as disabled, and every action method
 * does nothing.
 */
public class NullEditorListener implements ViewCommands {
    /**
     * Builds nothing and keeps no state, so creating one has no side effects.
     */
    public NullEditorListener() {
    }

    public boolean isEnabled() {
        return false;
    }

    /**
     * Returns false while isEditable also returns false, so a caller cannot infer one of these
     * answers from the other.
     */
    public boolean isReadOnly() {
        return false;
    }

    public boolean canPaste() {
        return false;
    }

    public boolean canDelete() {
        return false;
    }

    public void activate() {
    }

    public boolean isSelected() {
        return false;
    }

    public void refresh() {
    }

    public boolean isModified() {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public void refreshLayout() {
    }

    public void resetState() {
    }

    public void showDiagramView() {
    }

    public void close() {
    }

    public boolean isVisibleInTree() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }

    public boolean canSave() {
        return false;
    }

    public void bindActions() {
    }

    public boolean isLocked() {
        return false;
    }

    /**
     * Does no sizing or layout.
     */
    public void pack() {
    }

    public boolean canCopy() {
        return false;
    }

    public boolean canCut() {
        return false;
    }

    public boolean hasChanges() {
        return false;
    }

    /**
     * Adds no items; the given menu is left unchanged.
     */
    public void addMenuItems(JMenu menuItem) {
    }

    public void initialize() {
    }

    public void validateState() {
    }

    public void updateCommands() {
    }

    public boolean canOpen() {
        return false;
    }

    public boolean canRename() {
        return false;
    }

    public boolean isPrintable() {
        return false;
    }

    public void clearSelection() {
    }

    public boolean isEditable() {
        return false;
    }

    /**
     * Releases nothing; like close, it can be called repeatedly or before initialize with the same
     * effect, which is none.
     */
    public void dispose() {
    }

    public boolean canUndo() {
        return false;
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

    /**
     * Adds nothing to the menu and keeps no reference to it.
     */
    public void attachTo(JMenu menu) {
    }

    public boolean isVisibleItem() {
        return false;
    }

    /**
     * isEmpty and hasItems both return false, so neither can be used to derive the other.
     */
    public boolean isEmpty() {
        return false;
    }

    public void hideMenu() {
    }

    public boolean isSeparator() {
        return false;
    }

    public boolean isOpen() {
        return false;
    }

    public void showMenu() {
    }

    public void clearItems() {
    }

    /**
     * isDisabled answers false just as isEnabled does, so both read false together.
     */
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
     * Reports no open project even after openProject or newProject, since those calls record
     * nothing.
     */
    public boolean isProjectOpen() {
        return false;
    }

    /**
     * The enable...Diagram methods only answer false and change nothing, e.g. enableClassDiagram
     * neither turns on nor opens a diagram.
     */
    public boolean enableUseCaseDiagram() {
        return false;
    }

    public boolean enableClassDiagram() {
        return false;
    }

    /**
     * Sets no options and returns false.
     */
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

    public void closeDiagram() {
    }

    public void closeAllDiagrams() {
    }

    /**
     * The export methods write nothing and report no result.
     */
    public void exportDiagram() {
    }

    public void exportActiveDiagram() {
    }

    public void exportSelected() {
    }

    /**
     * Produces no output.
     */
    public void print() {
    }

    /**
     * Stores no template.
     */
    public void saveTemplate() {
    }
}
