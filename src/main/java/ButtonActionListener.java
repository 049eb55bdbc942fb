/*
 * Forwards each action event to the bound menu item by calling its notifySelected; the event's own
 * details are ignored.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener implements ActionListener {
	private final ChoiceMenuItem menuItem;

	public void actionPerformed(ActionEvent e) {
		menuItem.notifySelected();
	}

	ButtonActionListener(ChoiceMenuItem choicemenuitem) {
		menuItem = choicemenuitem;
	}
}
