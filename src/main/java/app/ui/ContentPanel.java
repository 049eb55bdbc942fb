/*
 * A stereotype controller that only passes its panel to the superclass.
 */
package app.ui;

public class ContentPanel extends StereotypeController {

	public ContentPanel(FitWidthPanel jPanel) {
		super(jPanel);
	}

}
