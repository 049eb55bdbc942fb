package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards to the popup menu's context.
 */
class ZoomActionListener implements ActionListener {

	ZoomActionListener(SequenceInputPopupMenu target) {
		this.target = target;
	}

	/**
	 * Every action sets the selected rows of the menu's context to type 1 (actor input). The event and its command are ignored.
	 */
	public void actionPerformed(ActionEvent e) {
		target.context.setSelectedRowsType(ElementInfo.KIND_SECONDARY);
	}

	/**
	 * The target to act on.
	 */
	private final SequenceInputPopupMenu target;
}
