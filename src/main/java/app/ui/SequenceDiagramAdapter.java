package app.ui;

/**
 * The SequenceDiagramAdapter class is an adapter subclass of SequenceEditor.
 * It overrides SequenceEditor methods with empty bodies.
 */
public class SequenceDiagramAdapter extends SequenceEditor {
	/**
	 * Does nothing, so callers may invoke update without any effect.
	 */
	public void update() {
	}
}
