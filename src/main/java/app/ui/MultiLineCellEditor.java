/*
 * Edits table cells with a different component per column: column 1 a text field with a browse
 * button showing the source's path, column 2 a scrolling text area showing its location, any other
 * column an empty text field. The constructor wires focus, key and button listeners that each
 * receive this editor. getTableCellEditorComponent records which text component is active so
 * getCellEditorValue reads its text.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.text.JTextComponent;

public class MultiLineCellEditor extends AbstractCellEditor implements
		TableCellEditor, CellEditingSupport {

	JTextField textField = new JTextField();

	private EmptyBorder emptyBorder;

	/**
	 * One pixel of outer space around PADDING, so the text sits 4 pixels from each cell edge.
	 */
	private CompoundBorder cellBorder;

	JButton browseButton;

	private static final int PADDING = 3;

	/**
	 * Null until getTableCellEditorComponent first runs, so getCellEditorValue must not be called
	 * before that.
	 */
	private JTextComponent activeEditor;

	JTextArea textArea = new JTextArea();

	private JScrollPane scrollPane = new JScrollPane();

	private JPanel panel;

	public MultiLineCellEditor() {
		super();
		browseButton = new JButton("...");
		panel = new JPanel();
		emptyBorder = new EmptyBorder(PADDING, PADDING, PADDING, PADDING);
		cellBorder = new CompoundBorder(new EmptyBorder(1, 1, 1, 1),
				emptyBorder);
		panel.setLayout(new BorderLayout());
		panel.add(textField, BorderLayout.CENTER);
		panel.add(browseButton, BorderLayout.EAST);
		textField.addFocusListener(new CellEditorFocusHandler2(this));
		textField.addKeyListener(new EnterKeyStopAdapter(this));
		browseButton.addActionListener(new FileBrowseListener(this));
		textArea.addFocusListener(new TextAreaFocusListener(this));
		textArea.addKeyListener(new CellEditorKeyAdapter3(this));
		scrollPane.getViewport().add(textArea);
	}

	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		// The value is cast to ModelSource for every column, including the default one that
		// ignores it.
		ModelSource src = (ModelSource) value;
		JComponent comp = textField;
		switch (column) {
		case 1:
			textField.setText(src.getPath());
			activeEditor = textField;
			comp = panel;
			break;
		case 2:
			textArea.setText(src.getLocation());
			activeEditor = textArea;
			comp = scrollPane;
			break;
		// Unlike the other columns, the bare text field is returned, without the browse button.
		default:
			textField.setText("");
			activeEditor = textField;
			break;
		}
		activeEditor.setFont(table.getFont());
		activeEditor.setBorder(cellBorder);
		return comp;
	}

	public Object getCellEditorValue() {
		return activeEditor.getText();
	}

	/**
	 * Mouse events start editing only on a double click; any other event starts it at once.
	 */
	public boolean isCellEditable(EventObject anEvent) {
		if (anEvent instanceof MouseEvent) {
			if (((MouseEvent) anEvent).getClickCount() != 2)
				return false;
			return true;
		} else
			return true;
	}

}
