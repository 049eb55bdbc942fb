/*
 * Frame class whose editor class is resolved by name once and then kept in a static field shared
 * by all state diagram frames.
 */
package app.ui;

/**
 * Internal frame of a state diagram ("StateDiagram" in DiagramRegistry): its editor is StateChartPalette, built by
 * ComponentInternalFrame.onOpen. Each diagram type has its own frame class, because
 * DiagramRegistry3 groups open frames by class name.
 */
public class StateDiagramFrame extends ComponentInternalFrame {

	public StateDiagramFrame(AbstractDiagram diagram, DiagramController controller) {
		// This expression runs before the superclass constructor, so it can only use static state;
		// that is why the cached class is kept in the static editorClass.
		super(editorClass != null ? editorClass : (editorClass = ProjectInternalFrame.loadClass("app.ui.StateChartPalette")), diagram, controller);
	}

	static Class editorClass;
}
