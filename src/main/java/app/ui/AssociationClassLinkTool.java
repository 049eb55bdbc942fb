/*
 * Palette tool that creates AssociationClass links, drawn as dashed paths with both end
 * decorations null.
 */
package app.ui;

/**
 * Palette tool for the link of an association class: a dashed path without arrow heads, like a
 * constraint.
 */
public class AssociationClassLinkTool extends ComponentFactory4 {
	public AssociationClassLinkTool() {
		super("AssociationClass");
		setSettings(new DashedPathRenderer(null, null));
	}
}
