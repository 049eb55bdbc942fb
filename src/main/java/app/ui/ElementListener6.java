package app.ui;

/**
 * Listener for events of a diagram element.
 */
public interface ElementListener6 {

	/**
	 * Occurs when the area changes and this element is affected by the change.
	 * 
	 * @param evt
	 * The parameter specifies the event object.
	 */
	void areaChanged(AreaEvent evt);

	/**
	 * Occurs when the area changes and this element is affected by the change.
	 * 
	 * @param evt
	 * The parameter specifies the event object.
	 */
	void areaAffected(AreaEvent evt);

	/**
	 * Occurs when viewpoint changed. If someone jump from one diagram to
	 * another diagram and there used to be an linkinstance which points to the
	 * destination of the jumped to diagram, then this element shall return true
	 * for this method to have this element highlighted.
	 * 
	 * @param id
	 * The specified diagram's model id
	 * @param offset
	 * The specified offset, which points to a specific point in the diagram
	 * of the id.
	 * @return
	 * <code>true</code> if this element's diagram id is equals to the parameter
	 * id and offset and this element overlap.
	 * <code>false</code> otherwise.
	 */
	boolean isHighlightedAt(ModelId id, DiagramOffset offset);

	/**
	 * Occurs when there is an offset change in a diagram.
	 * 
	 * @param id
	 * The diagram's model id
	 */
	void offsetChanged(ModelId id);

}
