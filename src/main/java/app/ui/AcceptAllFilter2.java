package app.ui;

/**
 * A filter list that accepts every name.
 */
class AcceptAllFilter2 extends UniqueStringList2 {
	private final SubsystemFigure figure;

	/**
	 * Used to test for inclusion.
	 * @param name the name of the Object to test
	 * @return true for all objects
	 */
	public boolean contains(String name) {
		// Overrides the list lookup, so every name passes whatever the list holds.
		return true;
	}

	AcceptAllFilter2(SubsystemFigure subsystemFigure) {
		figure = subsystemFigure;
	}
}
