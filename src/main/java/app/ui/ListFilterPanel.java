/*
 * A labelled text field sits above a scrolling list of strings, and the two stay in step in both
 * directions. Picking a list entry copies it into the field, and pressing Enter in the field
 * selects matching entries. setText selects and fills in one step, and the index helpers read and
 * write the field text as an integer.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ListFilterPanel extends JPanel implements ListSelectionListener,
		ActionListener {
	private JScrollPane scrollPane;
	private JLabel label;
	private JTextField filterField;

	/**
	 * Scans every entry and selects each one whose lowercase form starts with the typed text, so
	 * the last match stays selected; an empty field matches every entry. Each selection also
	 * rewrites the field through valueChanged. Entries must be Strings or the cast fails.
	 */
	public void actionPerformed(ActionEvent e) {
		ListModel model = list.getModel();
		String text = filterField.getText().toLowerCase();
		for (int i = 0; i < model.getSize(); i++) {
			String value = (String) model.getElementAt(i);
			if (value.toLowerCase().startsWith(text)) {
				list.setSelectedValue(value, true);
			}
		}
	}

	private JList list;

	/**
	 * Returns -1 when the field text is not a valid integer, an empty field included.
	 */
	public int getIndexOrMinusOne() {
		try {
			return Integer.parseInt(getText());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public void setIndex(int index) {
		setText(Integer.toString(index));
	}

	public void addSelectionListener(ListSelectionListener listener) {
		list.addListSelectionListener(listener);
	}

	public String getText() {
		return filterField.getText();
	}

	/**
	 * Selecting first fires valueChanged, which may write the value into the field. The field is
	 * then set to text anyway, so it shows text even when no entry equals it.
	 */
	public void setText(String text) {
		list.setSelectedValue(text, true);
		filterField.setText(text);
	}

	/**
	 * Events that leave nothing selected are ignored, so clearing the selection keeps the field
	 * text as it was.
	 */
	public void valueChanged(ListSelectionEvent e) {
		Object value = list.getSelectedValue();
		if (value != null) {
			filterField.setText(value.toString());
		}
	}

	public ListFilterPanel(String[] values, String filterLabelText) {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		label = new JLabel(filterLabelText, JLabel.LEFT);
		this.add(label);
		filterField = new JTextField();
		filterField.addActionListener(this);
		this.add(filterField);
		list = new JList(values);
		list.setVisibleRowCount(4);
		list.addListSelectionListener(this);
		scrollPane = new JScrollPane(list);
		this.add(scrollPane);
	}
}
