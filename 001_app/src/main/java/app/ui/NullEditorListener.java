package app.ui;

import javax.swing.JMenu;

/**
 * Every boolean query returns false, so every command reads as disabled, and every action method
 * does nothing.
 */
public class NullEditorListener implements ViewCommands {
    public NullEditorListener() {
    }

    public boolean isEnabled() {
        return false;
    }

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

    public void dispose() {
    }

    public boolean canUndo() {
        return false;
    }
}
