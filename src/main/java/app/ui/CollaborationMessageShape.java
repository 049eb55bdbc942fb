/*
 * Fixed-size, non-movable diagram element for a collaboration message. Its direction, from or to,
 * sets its title, its icon and its initial arrowhead.
 */
package app.ui;

import java.awt.Dimension;

public class CollaborationMessageShape extends ClassLookupElement {
	public static final int TYPE_FROM = 1;
	public static final int TYPE_TO = 2;

	private int messageType;
	private int lineCount;

	/**
	 * The title is set before the icon lookup, which reads getTitle. Editing, resizing and
	 * rotation are switched off.
	 */
	public CollaborationMessageShape(int theMessageType) {
		super("");

		messageType = theMessageType;

		if (messageType == TYPE_FROM) {
			setTitle("CollaborationMessageFrom");
		}
		else if (messageType == TYPE_TO) {
			setTitle("CollaborationMessageTo");
		}

		setMinimumSize(new Dimension(60, 60));
		setFigure(new MessageLinkFigure());
		setMaxDepth(1);
		setIcon(UmlElementRegistry.getInstance().getIcon(getTitle()));
		setMovable(false);
		setExpanded(false);
		resizable = false;
		rotatable = false;
		nameEditable = false;
		editable = false;
		setDescription(MessageNotationListener.class.getName());
		setLabel(ViewActionOne.class.getName());
		setLinkable(true);
		setClassName(NumberedTextFigure.class.getName());
	}

	public DiagramShape createView(DiagramCanvas6 theDiagram) {
		if (theDiagram instanceof DiagramCanvas) {
			CollaborationMessageFigure shape = new CollaborationMessageFigure((DiagramCanvas) theDiagram, this);

			if (messageType == TYPE_FROM) {
				// Messages of TYPE_FROM start with an unfilled arrowhead.
				shape.setSelected2(false);
			}

			if (shape.getLabelView() != null) {
				// Center the label horizontally over the figure
				AnchoredLabel label = shape.getLabelView();
				// Uses integer division. A figure at x 10 with width 101 and a label 40 wide puts
				// the label at 10 + 61/2 = 40.
				label.setLocation(shape.getX() + ((shape.getWidth() - label.getWidth()) / 2), shape.getY());
				label.updateOffsets();
			}
			return shape;
		}
		else {
			return super.createView(theDiagram);
		}
	}
}
