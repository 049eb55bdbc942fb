/*
 * Renders table cells as word-wrapped text in one shared text area, which is reconfigured on each
 * call and returned for every cell. Only String values show text. The 3-pixel inset always sits
 * inside either a 1-pixel empty border or the focus highlight border.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class MultiLineCellRenderer implements TableCellRenderer, DepthLimits
{

	/**
	 * Constructor for MultiLineCellRenderer.
	 */
	public MultiLineCellRenderer()
	{
		super();
		// insetBorder is already set at this point because field initializers run before the
		// constructor body; the border set two lines below is replaced on every render call.
		cellBorder = new CompoundBorder(new EmptyBorder(1, 1, 1, 1), insetBorder);
		textArea = new JTextArea();
		textArea.setBorder(new EmptyBorder(3, 3, 3, 3));
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
	}
    /* (non-Javadoc)
     * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
     */
    public Component getTableCellRendererComponent(
        JTable table,
        Object value,
        boolean isSelected,
        boolean hasFocus,
        int row,
        int column)
    {
		// Any value that is not a String, including null, is shown as empty text.
		if (value instanceof String)
		    textArea.setText(value.toString());
		else
			textArea.setText("");
		if (isSelected) {
            textArea.setBackground(table.getSelectionBackground());
            textArea.setForeground(table.getSelectionForeground());
            if (hasFocus)
                textArea.setBorder(new CompoundBorder(UIManager.getBorder("Table.focusCellHighlightBorder"),insetBorder));
            else
                textArea.setBorder(cellBorder);
        }
        else {
			textArea.setBackground(table.getBackground());
			textArea.setForeground(table.getForeground());
			textArea.setBorder(cellBorder);
		}

        return textArea;
    }
    private JTextArea textArea;
    private CompoundBorder cellBorder;
    private EmptyBorder insetBorder = new EmptyBorder(3,3,3,3);

}
