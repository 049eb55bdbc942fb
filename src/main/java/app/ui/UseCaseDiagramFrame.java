package app.ui;

/**
 * Internal frame of a use case diagram ("UseCaseDiagram" in DiagramRegistry): its editor is UmlToolbox, built by
 * ComponentInternalFrame.onOpen. Each diagram type has its own frame class, because
 * DiagramRegistry3 groups open frames by class name.
 */
public class UseCaseDiagramFrame extends ComponentInternalFrame {

	public UseCaseDiagramFrame(AbstractDiagram diagram, DiagramController controller) {
		super(editorClass != null ? editorClass : (editorClass = ProjectInternalFrame.loadClass("app.ui.UmlToolbox")), diagram, controller);
	}

	static Class editorClass;
}
