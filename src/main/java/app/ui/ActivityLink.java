/*
 * Diagram canvas subtype adding no behavior; its constructor forwards diagram and controller
 * unchanged.
 */
package app.ui;

public class ActivityLink extends DiagramCanvas {

	public ActivityLink(AbstractDiagram diagram, DiagramController controller) {
		super(diagram, controller);
	}
}
