/*
 * Stereotype controller subtype adding no behavior; its constructor forwards the view unchanged.
 */
package app.ui;

public class ToolbarItemView extends StereotypeController {
	public ToolbarItemView(ParentHeightView view) {
		super(view);
	}
}
