/*
 * Opens a workflow diagram in an internal frame whose editor class is loaded by name on first use
 * and cached in a static field.
 */
package app.ui;

/**
 * Internal frame of a business workflow diagram ("FreehandDiagram" in DiagramRegistry): its editor is FlowDiagramPalette, built by
 * ComponentInternalFrame.onOpen. Each diagram type has its own frame class, because
 * DiagramRegistry3 groups open frames by class name.
 */
public class WorkflowDiagramFrame extends ComponentInternalFrame {

	public WorkflowDiagramFrame(AbstractDiagram diagram, DiagramController controller) {
		// The lookup sits inside the super call because Java allows no statement before it; later
		// frames reuse the cached class.
		super(editorClass != null ? editorClass : (editorClass = ProjectInternalFrame.loadClass("app.ui.FlowDiagramPalette")), diagram, controller);
	}

	static Class editorClass;
}
