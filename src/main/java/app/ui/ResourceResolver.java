/*
 * Element factory that imports the URI through the main controller and returns the diagram of the
 * resulting frame, or null when the import yields no frame; reset does nothing.
 */
package app.ui;

public class ResourceResolver implements ElementFactory8 {

	public void reset() {

	}

	public AbstractDiagram createElement(DiagramManager manager, String uri) {
		ManagedInternalFrame frame = registry.importElement(uri);
		if (frame != null) {
			return frame.getDiagram();
		}
		return null;
	}

	private MainController registry;

	public ResourceResolver(MainController registry) {
		this.registry = registry;
	}

}
