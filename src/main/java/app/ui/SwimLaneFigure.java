/*
 * Shape element created with the type name CollaborationSwimLane; a copy is a new lane filled by
 * copyTo.
 */
package app.ui;

public class SwimLaneFigure extends ShapeElement {
	public SwimLaneFigure() {
		super("CollaborationSwimLane");
	}
	
	public DiagramElement5 copyElement() {
		SwimLaneFigure laneFigure = new SwimLaneFigure();
		copyTo(laneFigure);
		return laneFigure;
	}
}
