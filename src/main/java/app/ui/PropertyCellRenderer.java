/*
 * Table cell renderer that shows plain values in a word-wrapping text area and scenario values as
 * an inner table in a scroll pane. One text area, one inner table and one scroll pane are built in
 * the constructor and reused for every cell, so each call sets colors and borders again instead of
 * relying on the previous cell's state.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class PropertyCellRenderer implements TableCellRenderer, DepthLimits {
    private EmptyBorder cellBorder;
    private CompoundBorder focusBorder;
    private JTable table;
    private JScrollPane scrollPane;
    private JTextArea textArea;
    /**
     * The inner table's only model; setScenario points it at the scenario value of the cell being
     * rendered.
     */
    private ScenarioTableModel tableModel = new ScenarioTableModel();

    public PropertyCellRenderer() {
        table = new JTable();
        scrollPane = new JScrollPane();
        // Three pixels of padding; focusBorder adds one more outside, giving unfocused cells four,
        // while a focused one swaps that outer pixel for the look-and-feel focus border.
        cellBorder = new EmptyBorder(3, 3, 3, 3);
        focusBorder = new CompoundBorder(new EmptyBorder(1, 1, 1, 1),
                cellBorder);
        textArea = new JTextArea();
        textArea.setLineWrap(true);
        textArea.setWrapStyleWord(true);
        table.setModel(tableModel);
        // Both inner columns share the same renderer type, so the model must offer at least two
        // columns.
        table.getColumnModel().getColumn(0).setCellRenderer(new DiagramTableRenderer());
        table.getColumnModel().getColumn(1).setCellRenderer(new DiagramTableRenderer());
        scrollPane.getViewport().add(table);
    }

    public Component getTableCellRendererComponent(JTable sourceTable, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
        // Values that are not DiagramItemData, null included, fall through to an empty text area.
        if (value instanceof DiagramItemData) {
            Object content = ((DiagramItemData) value).getValue();
            // The check is on the value itself, not its content: a SortableVectorModel is shown as
            // the nested table, colored with the outer table's selection or normal colors.
            if (value instanceof SortableVectorModel) {
                tableModel.setScenario((SortableVectorModel) value);
                if (isSelected) {
                    table.setForeground(sourceTable.getSelectionForeground());
                    table.setBackground(sourceTable.getSelectionBackground());
                } else {
                    table.setForeground(sourceTable.getForeground());
                    table.setBackground(sourceTable.getBackground());
                }
                return scrollPane;
            }
            // getValue must not return null for a plain cell, since its toString is shown.
            textArea.setText(content.toString());
            if (isSelected) {
                textArea.setForeground(sourceTable.getSelectionForeground());
                textArea.setBackground(sourceTable.getSelectionBackground());
                if (hasFocus) {
                    // Only a selected and focused cell gets the focus highlight, built as a new
                    // CompoundBorder on each such call.
                    textArea.setBorder(new CompoundBorder(UIManager.getBorder("Table.focusCellHighlightBorder"),
                            cellBorder));
                } else {
                    textArea.setBorder(focusBorder);
                }
            } else {
                textArea.setForeground(sourceTable.getForeground());
                textArea.setBackground(sourceTable.getBackground());
                // Unselected cells always get the padding border, even when focused.
                textArea.setBorder(focusBorder);
            }
            return textArea;
        }
        // Clearing the text keeps the shared area from showing the previous cell's content; colors
        // and border stay as last set.
        textArea.setText("");
        return textArea;
    }
}
