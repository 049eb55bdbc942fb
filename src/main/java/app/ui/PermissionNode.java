/*
 * Connector factory named "Permission" that draws with a dashed path renderer and an ArrowHead.
 */
package app.ui;

public class PermissionNode extends ComponentFactory4 {

	public PermissionNode() {
		super("Permission");
		setSettings(new DashedPathRenderer(null, new ArrowHead(2)));
	}

}
