/*
 * Canvas for a collaboration diagram. It shows or hides message numbers from the model setting and
 * stacks swim lanes vertically. It gives each newly activated message a sequence number, plus an
 * offset taken from a same-named message on the same link. It also handles a few property events
 * and passes the rest to its superclass. swimLaneListener is detached from a lane when the lane is
 * added and reattached when it is removed.
 */
package app.ui;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Panel of a collaboration diagram.
 */
public class SequenceDiagramContainer extends DiagramCanvas {

	/**
	 * Lazily filled cache for the ReorderMessagesPanel class, set on first construction.
	 */
	static Class reorderPanelClass;

	private ColumnHeaderBar callback;

	private DiagramListener3 swimLaneListener = new RefreshListener14(this);

	/**
	 * Applies the current showNumber setting to every NumberedTextFigure child; the loop order
	 * does not matter.
	 */
	private void updateNumbering() {
		final boolean show = isShowingNumbers();
		final Component[] nodes = getComponents();
		for (int i = nodes.length - 1; i >= 0; i--) {
			if (nodes[i] instanceof NumberedTextFigure) {
				((NumberedTextFigure) nodes[i]).applyNumbering(show);
			}
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
	 * inside the constructor expression.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The model must be a CollaborationDiagramSettings, or this cast throws ClassCastException.
	 */
	public boolean isShowingNumbers() {
		return ((CollaborationDiagramSettings) getModel()).isShowNumber();
	}

	/*
	 * Returns the last other message of the given link whose shape name equals
	 * the one of the given message, or null if there is none.
	 */
	private CollaborationMessageFigure findSameNamedMessage(Connector target,
			CollaborationMessageFigure message) {
		// Returns the last match in enumeration order, skipping the message itself by identity.
		CollaborationMessageFigure sameName = null;
		Object element;
		Enumeration children = target.getConnections().elements();
		while (children.hasMoreElements()) {
			if ((element = children.nextElement()) != message
					&& (element instanceof CollaborationMessageFigure)) {
				if (((CollaborationMessageFigure) element).getShapeName()
						.equals(message.getShapeName())) {
					sameName = (CollaborationMessageFigure) element;
				}
			}
		}
		return sameName;
	}

	public Component addNode(DiagramShape dl, boolean refreshed) {
		Component element = super.addNode(dl, refreshed);
		if (dl != null && "CollaborationSwimLane".equals(dl.getShapeName())) {
			dl.removeListener(swimLaneListener);
		}
		return element;
	}

	public SequenceDiagramContainer(AbstractDiagram style,
			DiagramController controller) {
		super(style, controller);
		setPopupClassName((reorderPanelClass != null ? reorderPanelClass
				: (reorderPanelClass = classForName("app.ui.ReorderMessagesPanel"))).getName());
	}

	/**
	 * Sorts the array in place by ascending y and returns it. Example: y values [30,10,20] become
	 * [10,30,20] after i=0 and [10,20,30] after i=1. Equal y values may change order.
	 */
	private Component[] sortByY(Component[] layers) {
		int n = layers.length;
		for (int i = 0; i < n - 1; i++) {
			int min = layers[i].getY();
			for (int j = i + 1; j < n; j++) {
				if (layers[j].getY() < min) {
					Component temp = layers[i];
					layers[i] = layers[j];
					layers[j] = temp;
					min = layers[i].getY();
				}
			}
		}
		return layers;
	}

	protected void setCallback(ColumnHeaderBar callback) {
		this.callback = callback;
	}

	protected void activateNode(DiagramShape node, boolean f, boolean fini) {
		super.activateNode(node, f, fini);
		if (node instanceof CollaborationMessageFigure) {
			CollaborationMessageFigure message = (CollaborationMessageFigure) node;
			// The number is written only when the message has a selected element.
			String sequenceNumber = VersionNumbers.nextSequenceNumber(
					getModel(), null);
			if (message.getSelectedElement() != null) {
				message.getSelectedElement().setProperty(
						"sequenceNumber", sequenceNumber);
			}
			int margin, arrowSize;
			margin = 10;
			arrowSize = message.getArrowSize();
			CollaborationMessageFigure sameNamedMsg = null;
			// The message needs a non-null container link, because findSameNamedMessage enumerates
			// its connections.
			double angle = 0;
			// take the offset of a message with the same name on the same link
			if ((sameNamedMsg = findSameNamedMessage(message.getContainerLink(),
					message)) != null) {
				// Pushes the margin 10 further from zero than the matching message's, so the
				// labels don't overlap: 15 becomes 25, -10 becomes -20, and 0 becomes -10.
				margin = sameNamedMsg.getMargin();
				if (margin > 0)
					margin += 10;
				else
					margin -= 10;
				arrowSize = sameNamedMsg.getArrowSize();
				angle = sameNamedMsg.angle;
			}

			message.setArrowSize(arrowSize);
			message.setMargin(margin);
			message.angle = angle;
			message.onStart();
		}
	}

	/**
	 * Places lanes top to bottom from y=0 in their current y order. Each lane starts one pixel
	 * above the previous lane's bottom, so heights 100 and 80 give y=0, 99 and then 178. Each
	 * lane's child shapes refresh their links, since moving the lane moved them. The tool
	 * controller is enabled only when at least one lane exists.
	 */
	final void layoutSwimLanes() {
		int y = 0;
		Vector nodes = getNodesByType("CollaborationSwimLane");
		if (nodes != null && nodes.size() > 0) {
			Component[] mRUs = sortByY((Component[]) nodes.toArray(new Component[nodes
					.size()]));
			int mRU = mRUs.length;
			DiagramShape de;
			for (int i = 0; i < mRU; i++) {
				de = (DiagramShape) mRUs[i];
				// stack the lanes vertically and refresh their child nodes
				de.setLocation(0, y);
				Object element;
				if (de.getChildren2().size() > 0) {
					Enumeration enumeration = de.getChildren2().elements();
					while (enumeration.hasMoreElements()) {
						element = enumeration.nextElement();
						if (element instanceof DiagramShape) {
							((DiagramShape) element).refreshLinks();
						}

					}
				}
				y = de.getY() + de.getHeight() - 1;
			}
			getToolController().setEnabled(true);
		}
	}

	public void restoreLayout() {
		super.restoreLayout();
		// The callback is optional; it is refreshed only when setCallback has supplied one.
		if (callback != null) {
			callback.refresh();
		}
	}
	
	/**
	 * Handles the given property change.
	 *
	 * @param event
	 *            the property change event.
	 */
	protected void onPropertyChange(PropertyChangeEvent event) {
		String eventName = event.getPropertyName();
		// For this event, the model set's DiagramGenerator builds a sequence diagram from this
		// model. The diagram is then opened and the generated layout data applied to its editor.
		if ("12SqDg".equals(eventName)) {
			Project2 project = getDiagramStyle();

			// findByName must return a DiagramFileHandler; a null result makes the next line throw
			// NullPointerException.
			DiagramFileHandler gen = (DiagramFileHandler) project
					.getModelSet().findByName("DiagramGenerator");

			gen.setComponent(SwingUtilities.getRoot(this));
			gen.setModel(getDiagramStyle());
			TableSettings data = gen
					.createElementFor(getModel(),
							"CollaborationDiagramToSequenceDiagram");
			if (data != null && data.getLabel() != null) {
				AbstractDiagram d = project.getCurrentDocument().findDiagramObject(
						data.getLabel());

				// Now to find the internal frame that shows the diagram
				ManagedInternalFrame f = getDrawingContext().openFrame(d);
				// The layout is applied only when the opened frame is a ComponentInternalFrame,
				// because only that type provides the editor.
				if (f != null && (f instanceof ComponentInternalFrame)) {

					DiagramCanvas p = ((ComponentInternalFrame) f)
							.getEditor();
					/*
					 * Now the currently showing frame of that diagram will get
					 * the settings
					 */
					p.applyLayout(data);
				}
			}
		} else if ("0lyt".equals(eventName)) {
			promptConfirm(true);
		} else if ("showNumber".equals(eventName)) {
			updateNumbering();
		} else {
			// Any other event name goes to the superclass.
			super.onPropertyChange(event);
		}
	}
	


	public void removeNode(DiagramShape dl) {
		super.removeNode(dl);
		if (dl != null && "CollaborationSwimLane".equals(dl.getShapeName())) {
			dl.addListener(swimLaneListener);
		}
	}

}
