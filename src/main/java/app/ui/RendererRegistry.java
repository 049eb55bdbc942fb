/*
 * An eagerly created singleton that maps property names to shared renderers. Both colour keys use
 * one ColorRenderer, the fill switch uses a JTable's default Boolean renderer, and every other key
 * falls back to one shared DefaultTableCellRenderer.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.util.Hashtable;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Cell renderers of the arrow head property sheet (DelegatingCellRenderer), registered by property
 * name: the colour properties show a colour swatch, the boolean ones a check box; every other
 * property (the integer sizes) is shown as text.
 */
public class RendererRegistry {
    private static final RendererRegistry instance = new RendererRegistry();

    /**
     * Renderers are shared by all cells, so each call configures the same component again.
     */
    private final Hashtable renderers = new Hashtable();
    private final TableCellRenderer defaultRenderer = new DefaultTableCellRenderer();

    public static RendererRegistry getInstance() {
        return instance;
    }

    private RendererRegistry() {
        TableCellRenderer colorRenderer = new ColorRenderer();
        renderers.put(LineShape2.LINE_COLOR_KEY, colorRenderer);
        renderers.put(FillColorOptions.FILL_COLOR_LABEL, colorRenderer);
        renderers.put(FillColorOptions.USE_FILL_COLOR_LABEL, new JTable().getDefaultRenderer(Boolean.class));
    }

    /**
     * Unknown or null keys get the text renderer.
     */
    public TableCellRenderer getRenderer(String key) {
        TableCellRenderer renderer = (key != null) ? (TableCellRenderer) renderers.get(key) : null;
        return (renderer != null) ? renderer : defaultRenderer;
    }

    /**
     * Paints the cell in the colour it holds, with no text.
     */
    static class ColorRenderer extends DefaultTableCellRenderer {
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // Passing null as the value clears the text while keeping the selection and focus
            // styling.
            super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
            if (value instanceof Color) {
                // A value that is not a Color leaves the background as the superclass set it.
                setBackground((Color) value);
            }
            return this;
        }
    }
}
