/*
 * A form for editing a perspective's name, show-in-menu flag and description. The constructor
 * builds a GridBagLayout with a read-only hint at the top, then fills the fields from the
 * ImageEntry. applyToPerspective writes the field values back. Nothing changes the entry until
 * applyToPerspective is called.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class PerspectiveEditPanel extends JPanel implements UiDefaultKeys {

	private JLabel nameLabel = new JLabel();

	private JLabel descriptionLabel;

	private JTextArea hintArea = new JTextArea();

	private JTextField nameField = new JTextField();
	private JTextArea descriptionArea;
	private static final String HINT_TEXT = "It will add current window layout as new perspective. \nPlease inter the name of new layout perspective.";
	private JScrollPane descriptionScroll;
	private JCheckBox showInMenuCheckBox = new JCheckBox();
	private ImageEntry perspective;

	/**
	 * The tag goes to the name field, isEnabled to the checkbox and getSourceName to the
	 * description.
	 */
	private void populate(ImageEntry perspective) {
		nameField.setText(perspective.getTag());
		showInMenuCheckBox.setSelected(perspective.isEnabled());
		descriptionArea.setText(perspective.getSourceName());
	}

	/**
	 * descriptionArea must exist before buildLayout, which reads its foreground colour. populate
	 * runs last, once the fields are in place.
	 */
	public PerspectiveEditPanel(ImageEntry perspective) {
		descriptionLabel = new JLabel();
		descriptionArea = new JTextArea();
		descriptionScroll = new JScrollPane();
		this.perspective = perspective;
		buildLayout();
		populate(this.perspective);
	}

	private void buildLayout() {
		this.setLayout(new GridBagLayout());
		hintArea.setText(HINT_TEXT);
		// Disabling the area makes it a non-editable label. The disabled colour set from
		// hintArea's own foreground below replaces the one taken from descriptionArea.
		hintArea.setEnabled(false);
		hintArea.setDisabledTextColor(descriptionArea.getForeground());
		hintArea.setLineWrap(true);
		hintArea.setWrapStyleWord(true);
		hintArea.setOpaque(false);
		hintArea.setDisabledTextColor(hintArea.getForeground());

		nameLabel.setText("Name : ");
		nameLabel.setDisplayedMnemonic('n');
		nameLabel.setLabelFor(nameField);
		showInMenuCheckBox.setText("Show In Menu");
		showInMenuCheckBox.setMnemonic('S');
		descriptionLabel.setText("Description : ");
		descriptionLabel.setDisplayedMnemonic('D');
		descriptionArea.setLineWrap(true);
		descriptionArea.setWrapStyleWord(true);
		descriptionScroll.getViewport().add(descriptionArea);
		// Add components
		this.add(hintArea, new GridBagConstraints(0, 0, GridBagConstraints.REMAINDER, 1, 0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 10, 10, 10), 0, 0));
		// Rows: 0 is the hint spanning all columns, 1 the name, 2 the checkbox, 3 the description.
		this.add(nameLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1,
						10, 1, 2), 0, 0));
		// Weight 0.1 lets the field take the extra width, and ipady 4 makes it slightly taller.
		this.add(nameField, new GridBagConstraints(1, 1, 1, 1, 0.1, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(1, 2, 1, 10), 0, 4));
		// The REMAINDER gridwidth makes the checkbox span the rest of row
		// 2.
		this.add(showInMenuCheckBox, new GridBagConstraints(0, 2, GridBagConstraints.REMAINDER, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 10, 1, 10), 0, 0));

		this.add(
				descriptionLabel,
				new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.NONE, new Insets(1, 10, 1, 10), 0, 0));
		// The only component with vertical weight, so it takes the extra height.
		this.add(descriptionScroll, new GridBagConstraints(1, 3, 1, 1, 0.1, 0.1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(1, 2, 10, 10), 0, 0));
	}

	/**
	 * Returns a PerspectiveSaveDialog for the entry, not a panel.
	 */
	public static PerspectiveSaveDialog createBuilder(ImageEntry perspective) {
		return new PerspectiveSaveDialog(perspective);
	}

	/**
	 * Copies the values without checks, so an empty name is stored as it is.
	 */
	public void applyToPerspective() {
		perspective.setTag(nameField.getText());
		perspective.setEnabled(showInMenuCheckBox.isSelected());
		perspective.setSourceName(descriptionArea.getText());
	}

}
