/*
 * Holds a JDT compilation unit and a name for an owning RenameQueue; both are set in the
 * constructor and only read afterwards.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;

class CompilationUnitEntry {
	private final RenameQueue owner;
	private ICompilationUnit unit;
	private String name;

	public CompilationUnitEntry(RenameQueue owner, ICompilationUnit unit, String name) {
		this.owner = owner;
		// These nulls are overwritten two lines below, so the stored values are always the
		// arguments.
		this.unit = null;
		this.name = null;
		this.unit = unit;
		this.name = name;
	}

	public ICompilationUnit getUnit() {
		return unit;
	}

	public String getName() {
		return name;
	}
}
