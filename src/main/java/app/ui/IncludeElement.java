/*
 * Registers the Include tool with CellContextHolder's class name as its description and a
 * DashedPathRenderer as its settings.
 */
package app.ui;

/**
 * Palette tool for include links between use cases, drawn like the other dependencies: a dashed path
 * ending in an arrow head.
 */
public class IncludeElement extends ComponentFactory4 {
	public IncludeElement() {
		super("Include");
		setDescription(CellContextHolder.class.getName());
		setSettings(new DashedPathRenderer(null, new ArrowHead(2)));
	}
}
