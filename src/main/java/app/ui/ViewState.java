package app.ui;

/**
 * A state is filled by reset, edited, and written back by commit; isModified tells whether there
 * is anything non-default to persist.
 */
public interface ViewState extends ViewStateMarker {
	/**
	 * <p>Initialize the state from the in-memory state.</p>
	 */
	void reset();
	/**
	 * <p>Clear the state of this component.</p>
	 */
	void clear();
	/**
	 * <p>Check if this state is the active state.</p>
	 * @return true if this state is active or false otherwise.
	 */
	boolean isActive();
	/**
	 * <p>Refresh the contents of the property panel with the new data.</p>
	 */
	void refresh();
	/**
	 * <p>Check if the state must be persisted or this is the default state.</p>
	 * @return true if the new state contains non default values or false otherwise.
	 */
	boolean isModified();
	/**
	 * <p>Persist the contents of this state to the in-memory data.</p>
	 */
	void commit();

	boolean isFileOpen();
	boolean isProjectOpen();
	void execute();
	void run();
	void build();
}
