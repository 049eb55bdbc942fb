/*
 * Passes the editor class to ComponentInternalFrame, loading it by name on the first construction
 * and caching it in a static field shared by every frame of this class.
 */
package app.ui;

/**
 * Internal frame of a component diagram ("ComponentDiagram" in DiagramRegistry): its editor is ClassDiagramPalette, built by
 * ComponentInternalFrame.onOpen. Each diagram type has its own frame class, because
 * DiagramRegistry3 groups open frames by class name.
 */
public class ComponentDiagramFrame extends ComponentInternalFrame {

	public ComponentDiagramFrame(AbstractDiagram diagram, DiagramController controller) {
		super(editorClass != null ? editorClass : (editorClass = ProjectInternalFrame.loadClass("app.ui.ClassDiagramPalette")), diagram, controller);
	}

	static Class editorClass;
}
