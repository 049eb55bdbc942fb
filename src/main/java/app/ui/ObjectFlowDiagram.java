/*
 * Tool definition that fixes the element type and draws it as a dashed line with an arrow head.
 */
package app.ui;

/**
 * Palette tool of the activity diagram's object flow ("ObjectFlow"): a dashed connector with an
 * arrow head at its target end.
 */
public class ObjectFlowDiagram extends ComponentFactory4 {
	public ObjectFlowDiagram() {
		super("ObjectFlow");
		setSettings(new DashedPathRenderer(null, new ArrowHead(2)));
	}
}
