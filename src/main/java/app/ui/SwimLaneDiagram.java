/*
 * Swimlane tool with a 100 by 100 minimum size; createView picks the view by the runtime type of
 * the canvas it is given.
 */
package app.ui;

/**
 * Palette tool of the activity diagram's swimlane ("ActivitySwimLane"). On a DiagramCanvas the view
 * is a ParentHeightView, which keeps the lane as tall as the diagram; other canvases get the
 * inherited view.
 */
public class SwimLaneDiagram extends ClassLookupElement {
	public SwimLaneDiagram() {
		super("ActivitySwimLane");
		setMinimumSize(new java.awt.Dimension(100, 100));
		setDescription(ToolbarItemView.class.getName());
	}

	public DiagramShape createView(DiagramCanvas6 canvas) {
		if (canvas instanceof DiagramCanvas) {
			return new ParentHeightView((DiagramCanvas) canvas, this);
		}
		return super.createView(canvas);
	}
}
