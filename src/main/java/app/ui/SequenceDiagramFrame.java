/*
 * Opens a sequence diagram in an internal frame whose editor class is loaded by name.
 */
package app.ui;

/**
 * Internal frame of a sequence diagram ("SequenceDiagram" in DiagramRegistry): its editor is SequenceDiagramPane2, built by
 * ComponentInternalFrame.onOpen. Each diagram type has its own frame class, because
 * DiagramRegistry3 groups open frames by class name.
 */
public class SequenceDiagramFrame extends ComponentInternalFrame {

	public SequenceDiagramFrame(AbstractDiagram diagram, DiagramController controller) {
		// The editor class is looked up on the first construction and cached in editorClass for
		// every later frame.
		super(editorClass != null ? editorClass : (editorClass = ProjectInternalFrame.loadClass("app.ui.SequenceDiagramPane2")), diagram, controller);
	}

	static Class editorClass;
}
