package app.ui;

import java.awt.GridBagConstraints;

/**
 * Holds a cell's name, description, kind, index, owner and grid-bag constraints. Nothing here
 * checks or links these values.
 */
public class GridBagCell extends PropertyHolder4 {
	private String name;
	private String description;
	private char kind;
	private CompositeElement2 owner;
	private GridBagConstraints constraints;
	private int index;
	/**
	 * Returns the kind.
	 * @return char
	 */
	public char getKind() {
		return kind;
	}

	/**
	 * Returns the name.
	 * @return String
	 */
	public String getName20() {
		return name;
	}

	public String getPropertyName() {
		return name;
	}

	/**
	 * Sets the name.
	 * @param name The name to set
	 */
	public void setName9(String name) {
		this.name = name;
	}

	/**
	 * Sets the description.
	 * @param description The description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Sets the kind.
	 * @param kind The kind to set
	 */
	public void setKind(char kind) {
		this.kind = kind;
	}

	public CompositeElement2 getOwner() {

		return owner;
	}
	/**
	 * Only this package or subclasses can set the owner.
	 */
	protected void setOwner(CompositeElement2 o) {
		owner = o;
	}

	/**
	 * Returns the description.
	 * @return String
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Returns the constraints.
	 * @return GridBagConstraints
	 */
	public GridBagConstraints getConstraints() {
		return constraints;
	}

	/**
	 * Sets the constraints.
	 * @param constraints The constraints to set
	 */
	public void setConstraints(GridBagConstraints constraints) {
		// Stores the given object itself, so later changes to it change this cell's constraints.
		this.constraints = constraints;
	}

	/**
	 * Returns the index.
	 * @return int
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * Sets the index.
	 * @param index The index to set
	 */
	public void setIndex(int index) {
		this.index = index;
	}

}
