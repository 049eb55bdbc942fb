package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * On each resize, lays out the editor again first and only then sets its sizeChanged flag.
 */
class ComponentResizeListener extends ComponentAdapter {

	private final EditorPane editor;

	ComponentResizeListener(EditorPane editor) {
		this.editor = editor;
	}

	public void componentResized(ComponentEvent componentEvent) {
		editor.updateLayout();
		editor.sizeChanged = true;
	}

}
