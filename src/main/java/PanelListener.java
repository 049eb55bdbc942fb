/**
 * Callbacks for hover and drag gestures, each given a SelectionEvent.
 */
public interface PanelListener {
	void onDragEnd(SelectionEvent e);

	void onHoverExit(SelectionEvent e);

	void onHover(SelectionEvent e);

	void onDragStart(SelectionEvent e);

	void onDrag(SelectionEvent e);
}
