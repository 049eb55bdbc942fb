package app.ui;

import java.awt.Component;

import javax.swing.table.AbstractTableModel;

/**
 * Two-column table, option name and editable value, for a single option. apply persists first and
 * then applies.
 */
public abstract class OptionTableModel extends AbstractTableModel {
	protected boolean applied = false;
	protected ObservableModel option;
	protected Component parentComponent = null;
	protected OptionHandler store;

	/**
	 * Handles apply button execution specific for concrete option.
	 */
	public void apply() {
		// A persistence failure is swallowed, but applyOption still runs and applied is still set.
		try {
			store.initialize(option);
		} catch (NotPersistableException e) {
			// don't set property when error
		}
		applyOption(option);
		applied = true;
	}

	/**
	 * Specific values initialization.
	 * 
	 * @param option
	 *            to be set
	 */
	public abstract void applyOption(ObservableModel option);

	public String getColumnName(int columnIndex) {
		// Any index other than 0 is named "Value".
		return columnIndex == 0 ? "Option" : "Value";
	}

	public OptionTableModel(ObservableModel option, OptionHandler store) {
		this.option = option;
		this.store = store;
	}

	/**
	 * Sets parent component for dialogs.
	 * 
	 * @param component
	 */
	public void setParentComponent(Component component) {
		parentComponent = component;
	}

	/**
	 * Checks if apply was executed.
	 * 
	 * @return true if apply was executed.
	 */
	public boolean isApplied() {
		return applied;
	}

	public boolean isCellEditable(int rowIndex, int colIndex) {
		return colIndex == 1; // only second column is editable.
	}

	public int getColumnCount() {
		return 2; // always only option and value
	}

	/**
	 * Load or reload the option values.
	 */
	public abstract void load();

	/**
	 * @return true if model is OK to apply changes.
	 */
	public abstract boolean isValid();

	/**
	 * Method returns option name
	 * 
	 * @return option name
	 */
	public String getOptionName() {
		return option.getTitle();
	}
}
