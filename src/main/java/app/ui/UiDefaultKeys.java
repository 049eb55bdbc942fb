/*
 * Holds two kinds of constants. The strings are keys for list, table and tree colors and the list
 * focus border in the Swing UIManager defaults. The integers are small sizes for padding, borders,
 * dividers and icon gaps.
 */
package app.ui;

/**
 * UIManager property keys and sizes used by the UI delegates.
 */
public interface UiDefaultKeys {

    String listSelectionBackground = "List.selectionBackground";

    /**
     * Interface fields are implicitly public, static and final, so implementing classes can use
     * these names without qualification.
     */
    int cellPadding = 10;

    int borderWidth = 2;

    String tableBackground = "Table.background";

    String listBackground = "List.background";

    String treeSelectionBackground = "Tree.selectionBackground";

    String listFocusCellBorder = "List.focusCellHighlightBorder";

    String tableSelectionBackground = "Table.selectionBackground";

    String treeBackground = "Tree.background";

    String listSelectionForeground = "List.selectionForeground";

    int dividerSize = 1;

    int dividerSpacing = 2;

    String tableForeground = "Table.foreground";

    String listForeground = "List.foreground";

    String treeSelectionForeground = "Tree.selectionForeground";

    int iconGap = 10;

    String tableSelectionForeground = "Table.selectionForeground";

    String treeForeground = "Tree.foreground";
}
