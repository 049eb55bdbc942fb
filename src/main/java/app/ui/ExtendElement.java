/*
 * Registers the "Extend" palette tool; its description is SimpleDiagramPanel's class name and it
 * is drawn as a dashed path ending in ArrowHead(2).
 */
package app.ui;

/**
 * Palette tool for extend links between use cases, drawn like the other dependencies: a dashed path
 * ending in an arrow head.
 */
public class ExtendElement extends ComponentFactory4 {
	public ExtendElement() {
		super("Extend");
		setDescription(SimpleDiagramPanel.class.getName());
		setSettings(new DashedPathRenderer(null, new ArrowHead(2)));
	}
}
