package app.ui;

import java.awt.event.ComponentEvent;

/**
 * Component event with the same ID, 2070, for every kind of model change.
 */
public class ModelEvent extends ComponentEvent {
	private DiagramCanvas6 element;
	/**
	 * Event id of model events.
	 */
	public static final int ID = 2070;
	/**
	 * model member being added or removed.
	 */
	private DiagramElement3 oldValue;
	private boolean added;
	/**
	 * member replacing the old member, if any.
	 */
	private DiagramElement3 newValue;
	/**
	 * Constructor for ModelEvent.
	 * 
	 * @param eventSource
	 * @param removed
	 */
	public ModelEvent(DiagramCanvas6 eventSource, DiagramElement3 removed) {
		// This constructor leaves element and newValue null and added false.
		super(eventSource, ID);
		this.oldValue = removed;
	}

	public DiagramCanvas6 getElement() {
		return element;
	}

	public boolean isAdded() {
		return added;
	}
	/**
	 * Constructor for ModelEvent.
	 * 
	 * @param eventSource
	 * @param removed
	 * @param added
	 * @param remove
	 */
	public ModelEvent(
		DiagramCanvas6 eventSource,
		DiagramElement3 removed,
		DiagramElement3 added,
		boolean remove) {
		super(eventSource, ID);
		oldValue = removed;
		newValue = added;
		// The added flag takes the parameter named remove.
		this.added = remove;
	}

	public DiagramElement3 getNewValue() {
		return newValue;
	}

	public ModelEvent(DiagramCanvas6 element) {
		super(element, ID);
		// Only this constructor sets element. With the others, getElement returns null.
		this.element = element;
	}

	public DiagramElement3 getOldValue() {
		return oldValue;
	}
}
