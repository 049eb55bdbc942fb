package app.ui;

/**
 * Holds a label string and the view that owns the label.
 */
public class LabeledViewHolder extends ModelHolder4 {
	/**
	 * Label and view are set independently and are null until set.
	 */
	private DiagramElement5 view;
	private String label;

	/**
	 * Creates the holder.
	 * @param self the connector matcher passed to the superclass
	 */
	public LabeledViewHolder(ConnectorMatcher self) {
		// The matcher goes to ModelHolder4; this class only adds the label and view.
		super(self);
	}

	/**
	 * Set the label string.
	 * @param labelString a string
	 */
	public void setLabel(String labelString) {
		label = labelString;
	}

	/**
	 * Returns the label string.
	 * @return the label string
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Sets the view that owns this label.
	 * @param mirror the view to be set
	 */
	public void setView(DiagramElement5 mirror) {
		view = mirror;
	}

	/**
	 * Returns the view that owns this label.
	 * @return the view that owns this label.
	 */
	public DiagramElement5 getView() {
		return view;
	}
}
