/*
 * Chooses a layout routine and runs it on a diagram target. doLayout picks the routine from the
 * runtime type of the settings object. applyLayout picks it from the stored layout type. Each call
 * creates a new worker object.
 */
package app.ui;

import java.util.Vector;

import javax.swing.JFrame;

public class LayoutController implements LayoutConstants2 {
	public LayoutController() {
		layoutInfo = null;
		resource = null;
		items = new Vector();
		frame = new JFrame();
	}

	public void setLayoutType(int layoutType) {
		this.layoutType = layoutType;
	}

	public int getLayoutType() {
		return layoutType;
	}

	private static final int PANEL_HEIGHT = 40;

	private static final int PANEL_WIDTH = 100;

	private JFrame frame;

	private Vector items;

	private int layoutType = LAYOUT_FLOW;

	private DiagramTarget layoutInfo;

	private static final int CELL_GAP = 60;

	private static final int CELL_HEIGHT = 75;

	public void doLayout(TableSettings settings, DiagramTarget drawable) {
		Log.log("doLayout invoked - " + settings + ", " + drawable);
		// The type checks run in order, so settings that match several types go to the first
		// match; settings that match none are only logged.
		if (settings instanceof GraphLayoutSettings) {
			NodeArranger instance = new NodeArranger();
			instance.perform(settings, drawable);
		} else if (settings instanceof LayoutNode3) {
			DiagramLayoutManager2 instance = new DiagramLayoutManager2();
			instance.perform(settings, drawable);
		} else if (settings instanceof DiagramSettings) {
			NodeLayout2 instance = new NodeLayout2();
			instance.perform(settings, drawable);
		}
	}

	public void applyLayout(DiagramTarget drawable) {
		// Only the flow type has a branch, so the grid type or any other value leaves the target
		// untouched.
		switch (getLayoutType()) {
		case LAYOUT_FLOW: {
			DiagramLayout2 instance = new DiagramLayout2();
			instance.execute(drawable);
			break;
		}
		}
	}

	private static final int PADDING = 5;

	private static final int MAX_WIDTH = 100;

	private static final int MIN_WIDTH = 50;

	private AbstractDiagram resource;

	private static final int BUTTON_WIDTH = 60;

	private static final int BUTTON_HEIGHT = 60;
}
