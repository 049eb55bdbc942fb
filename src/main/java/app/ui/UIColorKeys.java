/*
 * Shared constants: key strings for looking up table, list and tree colors in UIManager, pixel
 * spacing values, and two alignment codes.
 */
package app.ui;

/**
 * Dependency class for UIManager Color Keys.
 */
public interface UIColorKeys {
    String TABLE_BACKGROUND = "Table.background";
    String TABLE_FOREGROUND = "Table.foreground";
    String TABLE_SELECTION_BACKGROUND = "Table.selectionBackground";
    String TABLE_SELECTION_FOREGROUND = "Table.selectionForeground";
    String LIST_BACKGROUND = "List.background";
    String LIST_FOREGROUND = "List.foreground";
    String LIST_SELECTION_BACKGROUND = "List.selectionBackground";
    String LIST_SELECTION_FOREGROUND = "List.selectionForeground";
    String LIST_FOCUS_CELL_HIGHLIGHT_BORDER = "List.focusCellHighlightBorder";
    String TREE_BACKGROUND = "Tree.background";
    String TREE_FOREGROUND = "Tree.foreground";
    String TREE_SELECTION_BACKGROUND = "Tree.selectionBackground";
    String TREE_SELECTION_FOREGROUND = "Tree.selectionForeground";
    /** A small spacing value. */
    int SPACING_SMALL = 2;
    /** A medium spacing value. */
    int SPACING_MEDIUM = 10;
    /** A large spacing value. */
    int SPACING_LARGE = 10;
    /**
     * AlignmentPanel implements this interface, which lets it use SPACING_LARGE and SPACING_SMALL
     * without qualification; SPACING_MEDIUM and SPACING_LARGE are equal.
     */
    int ALIGN_NONE = 1;
    int ALIGN_CENTER = 2;
}
