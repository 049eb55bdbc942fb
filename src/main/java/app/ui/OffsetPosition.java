package app.ui;

public class OffsetPosition extends MarkerDragTool {
	public static final int OFFSET = 20;
/**
 * OffsetPosition constructor comment.
 * @param diagram the diagram canvas
 * @param message the message type
 */
public OffsetPosition(DiagramCanvas diagram, SequenceDurationMessageType message) {
	super(diagram, message);
}
public void setVerticalPos(int ypos) {
	// Example: setVerticalPos(100) spans 80 to 100, while setVerticalCenter(100) spans 100 to 120.
	setStartY(ypos - OFFSET);
	setEndY(ypos);
}
public void setVerticalCenter(int ypos) {
	setStartY(ypos);
	setEndY(ypos + OFFSET);
}
}
