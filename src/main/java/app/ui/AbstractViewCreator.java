package app.ui;

/**
 * Base for view providers; subclasses build the view for one wrapped element.
 */
public abstract class AbstractViewCreator implements ViewProvider {
	public abstract ViewFactory3 createView(XmlElementWrapper e);
}
