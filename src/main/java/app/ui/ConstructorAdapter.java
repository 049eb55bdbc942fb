/*
 * Controller that only hands its container panel to StereotypeController.
 */
package app.ui;

public class ConstructorAdapter extends StereotypeController {

	public ConstructorAdapter(ContainerPanel panel) {
		super(panel);
	}

}
