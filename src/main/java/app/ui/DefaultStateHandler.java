package app.ui;

/**
 * Default state handler that does nothing on refresh.
 */
public class DefaultStateHandler extends AbstractUseCaseItem {

	/**
	 * Does nothing, so a refresh leaves this handler as it is.
	 */
	public void refresh() {
		 // Empty implementation 
	}

}
