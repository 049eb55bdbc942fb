/*
 * Passes the ActivityPalette class to ComponentInternalFrame. The class is loaded by name on the
 * first construction and kept in the static editorClass for every later frame.
 */
package app.ui;

/**
 * Internal frame of a activity diagram ("ActivityDiagram" in DiagramRegistry): its editor is ActivityPalette, built by
 * ComponentInternalFrame.onOpen. Each diagram type has its own frame class, because
 * DiagramRegistry3 groups open frames by class name.
 */
public class ActivityDiagramFrame extends ComponentInternalFrame {

	public ActivityDiagramFrame(AbstractDiagram diagram, DiagramController controller) {
		super(editorClass != null ? editorClass : (editorClass = ProjectInternalFrame.loadClass("app.ui.ActivityPalette")), diagram, controller);
	}

	static Class editorClass;
}
