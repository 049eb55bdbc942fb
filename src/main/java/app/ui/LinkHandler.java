package app.ui;

/**
 * Listener that also links a source element to a target element.
 */
public interface LinkHandler extends ElementChangeListener{

	/**
	 * @param source
	 *            the source element
	 * @param target
	 *            the target element
	 * @param parameter
	 *            the parameter
	 */
	public void link(ElementLocator source, ElementLocator target, AbstractParameter parameter);
}
