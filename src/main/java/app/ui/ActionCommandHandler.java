package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action command handler.
 */
class ActionCommandHandler implements ActionListener {
	ActionCommandHandler(ClassPopupMenu diagram, ClassProperties fallbackTarget) {
		this.diagram = diagram;
		this.fallbackTarget = fallbackTarget;
	}

	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		// Only this command is handled here. Every other command goes to fallbackTarget.
		if ("0fs".equals(command)) {
			AbstractDiagram viewer;

			DiagramElement5 selection[];

			int i;
			int count;

			DiagramElement5 element;

			viewer = diagram.element.getDiagram();
			// The diagram state is captured before any selected element is changed.
			viewer.rememberWholeDiagram();
			
			selection = viewer.getSelectedElements();
			
			if (selection != null) {
				i		  = 0;
				count = selection.length;

				while (i < count) {
					element = selection[i];

					// Only shape elements are notified. Other selected elements are skipped.
					if (element instanceof ShapeElement) {
						element.fireBackgroundChanged(command);
					}
					
					i++;
				}
			}
		} else {
			fallbackTarget.fireBackgroundChanged(command);
		}
	}

	/**
	 * The fallback target to which a command is to be applied if the command is
	 * not a fill command.
	 */
	private final ClassProperties fallbackTarget;

	/**
	 * The popup menu whose diagram holds the selected elements.
	 */
	private final ClassPopupMenu diagram;
}
