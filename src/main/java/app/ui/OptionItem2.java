/*
 * Subclasses supply the value shown before editing and store an edited value. The label is fixed
 * at construction, and the level stays 1 until setLevel changes it, which picks the editor.
 */
package app.ui;

import java.util.Vector;

/**
 * One row of a TableListPanel's property table (PropertyTableModel2): a label, an editor level
 * (1 text, 4 color, as TableCellEditorRenderer reads it) and the panel's selected items as the
 * children the value is read from and written to.
 */
public abstract class OptionItem2 {
    private final String label;

    private final TableListPanel panel;

    private int level = 1;

    public OptionItem2(String label, TableListPanel panel) {
        this.label = label;
        this.panel = panel;
    }

    public String getLabel() {
        return label;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The panel's current selection, shared, not copied.
     */
    public Vector getChildren() {
        // Read from the panel on each call, so a row follows later selection changes without being
        // rebuilt.
        return panel.getItems();
    }

    public abstract Object getDefaultValue();

    public abstract void setValue(Object value);
}
