/*
 * Passes the element type Dependency to its factory base and sets the renderer once, in the
 * constructor.
 */
package app.ui;

/**
 * Palette tool for dependency links: a dashed path ending in an arrow head.
 */
public class DependencyTool extends ComponentFactory4 {
	public DependencyTool() {
		super("Dependency");
		setSettings(new DashedPathRenderer(null, new ArrowHead(2)));
	}
}
