package app.ui;

/**
 * Receives notifications about model elements of a repository.
 */
public interface ConnectionListener3 {
	/**
	 * @param source
	 *            the repository that is the source of the event.
	 * @param child
	 *            the model element concerned.
	 */
	void onMoved(DataTypeRepository source, ModelElement5 child);

	/**
	 * @param source
	 *            the repository that is the source of the event.
	 * @param child
	 *            the model element concerned.
	 */
	void onDeleted(DataTypeRepository source, ModelElement5 child);

	/**
	 * @param source
	 *            the repository that is the source of the event.
	 * @param child
	 *            the model element concerned.
	 */
	void onCreated(DataTypeRepository source, ModelElement5 child);

	/**
	 * @param source
	 *            the repository that is the source of the event.
	 * @param element
	 *            the model element concerned.
	 */
	void onRenamed(DataTypeRepository source, ModelElement5 element);
}
