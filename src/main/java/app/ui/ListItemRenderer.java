package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * One panel is reused for every cell, so each call must reset text, icon and colours. The value
 * must be a ResourceInfo.
 */
public class ListItemRenderer extends JPanel implements ListCellRenderer,
		UIColorKeys {

	private JLabel label;

	private ImagePreview2 iconPanel;

	/**
	 * Icon on the left and label in the centre, with a 3-pixel gap and side padding.
	 */
	public ListItemRenderer() {
		super();
		label = new JLabel();
		iconPanel = new ImagePreview2(this);
		setLayout(new BorderLayout(3, 0));
		setBorder(new EmptyBorder(0, 3, 0, 3));
		add(iconPanel, BorderLayout.WEST);

		add(label, BorderLayout.CENTER);
		setOpaque(true);
	}

	/**
	 * Property change notifications are suppressed.
	 */
	public void firePropertyChange(String propertyName, double oldValue,
			double newValue) {
	}

	/**
	 * Return a component that has been configured to display the specified
	 * value.
	 * 
	 * @param list
	 *            The JList we're painting.
	 * @param value
	 *            The value returned by list.getModel().getElementAt(index).
	 * @param index
	 *            The cells index.
	 * @param isSelected
	 *            True if the specified cell was selected.
	 * @param cellHasFocus
	 *            True if the specified cell has the focus.
	 * @return A component whose paint() method will render the specified
	 *         value.
	 */
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		// A null value returns the panel unchanged, still showing the previous cell's contents.
		if (value != null) {
			ResourceInfo info = (ResourceInfo) value;
			label.setText(info.getName());
			iconPanel.image = info.getImage();
			// Colours come from the look-and-feel list keys, so theme changes apply. Focus is not
			// shown.
			if (isSelected) {
				setBackground(UIManager.getColor("List.selectionBackground"));
				label.setForeground(UIManager
						.getColor("List.selectionForeground"));
			} else {
				setBackground(UIManager.getColor("List.background"));
				label.setForeground(UIManager.getColor("List.foreground"));
			}
		}
		return this;
	}

	/**
	 * Suppressed like the other primitive overloads; repainting a cell needs no change events.
	 */
	public void firePropertyChange(String propertyName, short oldValue,
			short newValue) {
	}

	public void firePropertyChange(String propertyName, boolean oldValue,
			boolean newValue) {
	}

	public void firePropertyChange(String propertyName, char oldValue,
			char newValue) {
	}

	/**
	 * Only changes of the "text" property are passed on.
	 * 
	 * @param propertyName
	 *            The programmatic name of the property that is resetting.
	 * @param oldValue
	 *            The value of the property prior to the change.
	 * @param newValue
	 *            The new value for the property.
	 */
	protected void firePropertyChange(String propertyName, Object oldValue,
			Object newValue) {
		if (propertyName == "text") {
			super.firePropertyChange(propertyName, oldValue, newValue);
		}
	}

	/**
	 * The explicit fill makes sure the selection or list background covers the whole cell before
	 * the children paint.
	 */
	public void paint(Graphics graphics) {
		graphics.setColor(getBackground());
		graphics.fillRect(0, 0, getWidth(), getHeight());
		super.paint(graphics);
	}

	public void firePropertyChange(String propertyName, long oldValue,
			long newValue) {
	}

	public void firePropertyChange(String propertyName, float oldValue,
			float newValue) {
	}

	public void firePropertyChange(String propertyName, byte oldValue,
			byte newValue) {
	}

	public void firePropertyChange(String propertyName, int oldValue,
			int newValue) {
	}
}
