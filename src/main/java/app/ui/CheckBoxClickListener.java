package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Listens for a click on the text label and toggles the checkbox if clicked.
 *
 * @see LabeledCheckBox
 */
class CheckBoxClickListener extends MouseAdapter {
	private final LabeledCheckBox owner;

	/**
	 * Any click on the label flips the box's current state, so the label acts like the checkbox.
	 */
	public void mouseClicked(MouseEvent e)
	{
		owner.checkBox.setSelected(!owner.checkBox.isSelected());
	}

    CheckBoxClickListener(LabeledCheckBox owner) {
        this.owner = owner;
    }
}
