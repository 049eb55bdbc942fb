/*
 * Passes the editor class to its base constructor.
 */
package app.ui;

/**
 * Internal frame of a deployment diagram ("DeploymentDiagram" in DiagramRegistry): its editor is DeploymentDiagramPanel, built by
 * ComponentInternalFrame.onOpen. Each diagram type has its own frame class, because
 * DiagramRegistry3 groups open frames by class name.
 */
public class DeploymentDiagramFrame extends ComponentInternalFrame {

	public DeploymentDiagramFrame(AbstractDiagram diagram, DiagramController controller) {
		// The class is loaded on the first construction and cached in the static field, so later
		// frames reuse it without loading it again.
		super(editorClass != null ? editorClass : (editorClass = ProjectInternalFrame.loadClass("app.ui.DeploymentDiagramPanel")), diagram, controller);
	}

	static Class editorClass;
}
