/*
 * Frame for collaboration diagrams whose editor class is loaded by name once and then shared by
 * all such frames.
 */
package app.ui;

/**
 * Internal frame of a collaboration diagram ("CollaborationDiagram" in DiagramRegistry): its editor is CollaborationDiagramPane, built by
 * ComponentInternalFrame.onOpen. Each diagram type has its own frame class, because
 * DiagramRegistry3 groups open frames by class name.
 */
public class CollaborationDiagramFrame extends ComponentInternalFrame {

	public CollaborationDiagramFrame(AbstractDiagram diagram, DiagramController controller) {
		// The first constructor call loads the class and caches it in editorClass, and later calls
		// reuse it.
		super(editorClass != null ? editorClass : (editorClass = ProjectInternalFrame.loadClass("app.ui.CollaborationDiagramPane")), diagram, controller);
	}

	static Class editorClass;
}
