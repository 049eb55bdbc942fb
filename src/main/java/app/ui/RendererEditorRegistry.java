/*
 * An eagerly created singleton that maps property names to shared cell editors. The two colour
 * keys each get their own palette editor, and the fill switch key reuses the default Boolean
 * editor of a throwaway JTable. A lookup for any other key makes a fresh IntegerEditor.
 */
package app.ui;

import java.util.Hashtable;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

/**
 * Cell editors of the arrow head property sheet (CellEditorDelegate), registered by property name.
 * Each gives the value type LineShape2.setProperty expects: a Color from the palette editor, a
 * Boolean from the check box, and an Integer from the text field for every other property (the
 * sizes).
 */
public class RendererEditorRegistry {
    private static final RendererEditorRegistry instance = new RendererEditorRegistry();

    private final Hashtable editors = new Hashtable();

    public static RendererEditorRegistry getInstance() {
        return instance;
    }

    private RendererEditorRegistry() {
        editors.put(LineShape2.LINE_COLOR_KEY, new PaletteColorCellEditor());
        editors.put(FillColorOptions.FILL_COLOR_LABEL, new PaletteColorCellEditor());
        // The throwaway JTable is used only as the source of Swing's standard check box editor.
        editors.put(FillColorOptions.USE_FILL_COLOR_LABEL, new JTable().getDefaultEditor(Boolean.class));
    }

    /**
     * Unknown or null keys get a new integer editor.
     */
    public TableCellEditor getEditor(String key) {
        TableCellEditor editor = (key != null) ? (TableCellEditor) editors.get(key) : null;
        // Because a new editor is made on each lookup, integer cells never share editor state.
        return (editor != null) ? editor : new IntegerEditor();
    }

    /**
     * Text field editor whose value is the typed text as an Integer; text that is not a number
     * keeps the editor open.
     */
    static class IntegerEditor extends DefaultCellEditor {
        IntegerEditor() {
            super(new JTextField());
        }

        public boolean stopCellEditing() {
            try {
                // The trimmed text is parsed here only to test it. For example, " 12 " passes,
                // while "12px" or an empty field returns false, which keeps editing open.
                Integer.valueOf(((JTextField) getComponent()).getText().trim());
            } catch (NumberFormatException e) {
                return false;
            }
            return super.stopCellEditing();
        }

        public Object getCellEditorValue() {
            // Parses the text again; stopCellEditing has already checked it by the time the value
            // is read.
            return Integer.valueOf(((JTextField) getComponent()).getText().trim());
        }
    }
}
