package app.ui;

/**
 * Palette tool for usage links, drawn like the other dependencies: a dashed path ending in an
 * arrow head.
 */
public class UsageTool extends ComponentFactory4 {
	public UsageTool() {
		super("Usage");
		setSettings(new DashedPathRenderer(null, new ArrowHead(2)));
	}
}
