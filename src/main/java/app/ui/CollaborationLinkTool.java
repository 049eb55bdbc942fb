/*
 * Tool registered under the id "CollaborationLink", with the translated "Link" as its display
 * name.
 */
package app.ui;

public class CollaborationLinkTool extends ComponentFactory4 {
	private static LanguageManager bundle = LanguageManager.getInstance();

	public CollaborationLinkTool() {
		super("CollaborationLink");
		setName(bundle.translate("Link"));
	}
}
